/*
 * Builds GamePresenter objects for dependency injection. get() constructs one from the activity
 * its provider supplies, then fills the model and preferences-helper fields through the static
 * injector methods. create() and the constructor only store the three providers, and no provider
 * is asked for a value until get() runs. Each get() call yields a new presenter.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class GamePresenter_Factory implements Provider<GamePresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PresenterModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public GamePresenter_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public GamePresenter get() {
    // The constructor takes only the activity, so mModel and mSPHelper are still unset while it
    // runs and become usable only after the next two lines.
    GamePresenter instance = newInstance(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    GamePresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static GamePresenter_Factory create(Provider<RxAppCompatActivity> activityProvider,
      Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new GamePresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  public static GamePresenter newInstance(RxAppCompatActivity activity) {
    return new GamePresenter(activity);
  }
}
