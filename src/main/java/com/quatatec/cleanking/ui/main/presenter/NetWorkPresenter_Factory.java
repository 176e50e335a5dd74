/*
 * Creates NetWorkPresenter objects. get takes an activity to build the presenter, then fills the
 * model through the base-class injector and the helper through NetWorkPresenter_MembersInjector's
 * static setter. Neither step needs an injector instance.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class NetWorkPresenter_Factory implements Provider<NetWorkPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PresenterModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public NetWorkPresenter_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public NetWorkPresenter get() {
    // Construction comes first because both setters below write into the instance it returns.
    NetWorkPresenter instance = newInstance(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    // mSPHelper is set only here, after the constructor has run, so the constructor itself cannot
    // use it.
    NetWorkPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static NetWorkPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider,
      Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    return new NetWorkPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * Returns a presenter without its model or helper. Callers that bypass get must inject both
   * themselves.
   */
  public static NetWorkPresenter newInstance(RxAppCompatActivity activity) {
    return new NetWorkPresenter(activity);
  }
}
