/*
 * Builds FileManagerHomePresenter instances for dependency injection. get() first constructs the
 * presenter with the activity from its provider. It then sets the model field declared on
 * RxPresenter and the presenter's own preference helper through the static member injectors. Each
 * get() call asks every provider once and returns a new presenter. create() only wraps the three
 * providers, and newInstance() skips field injection.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class FileManagerHomePresenter_Factory
   implements Provider
{
  private final Provider<NoClearSPHelper> mSPHelperProvider;
  private final Provider<RxAppCompatActivity> activityProvider;
  private final Provider<PresenterModel> mModelProvider;

  public FileManagerHomePresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public FileManagerHomePresenter get()
  {
    // Constructor injection has to come first, because the fields below can only be assigned once
    // the object exists.
    FileManagerHomePresenter instance = new FileManagerHomePresenter(this.activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, this.mModelProvider.get());
    FileManagerHomePresenter_MembersInjector.injectMSPHelper(instance, this.mSPHelperProvider.get());
    return instance;
  }

  public static FileManagerHomePresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    return new FileManagerHomePresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * This only runs the constructor, so mModel and mSPHelper stay unset until a members injector
   * fills them.
   */
  public static FileManagerHomePresenter newInstance(RxAppCompatActivity activity)
  {
    return new FileManagerHomePresenter(activity);
  }
}
