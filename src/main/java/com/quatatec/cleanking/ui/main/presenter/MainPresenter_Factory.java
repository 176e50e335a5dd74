/*
 * Builds MainPresenter objects. get takes an activity from one provider and constructs the
 * presenter with it. It then sets the model through the base-class injector before returning, so
 * each call yields a new instance with its model filled.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class MainPresenter_Factory implements Provider<MainPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PresenterModel> mModelProvider;

  public MainPresenter_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<PresenterModel> mModelProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider,
      Provider<PresenterModel> mModelProvider) {
    return new MainPresenter_Factory(activityProvider, mModelProvider);
  }

  /**
   * Only calls the constructor. A presenter built here has no model until injectMModel is applied,
   * as get does.
   */
  public static MainPresenter newInstance(RxAppCompatActivity activity) {
    return new MainPresenter(activity);
  }
}
