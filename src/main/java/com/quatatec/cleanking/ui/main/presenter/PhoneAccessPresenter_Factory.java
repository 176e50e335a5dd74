/*
 * Builds PhoneAccessPresenter objects for dependency injection: each get() call constructs a
 * presenter from the activity provider, then fills its PresenterModel and NoClearSPHelper fields
 * through the members injectors.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class PhoneAccessPresenter_Factory implements Provider {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PresenterModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public PhoneAccessPresenter_Factory(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public PhoneAccessPresenter get() {
    // A new presenter is built on every call, so nothing is cached or shared between calls.
    PhoneAccessPresenter instance =  new PhoneAccessPresenter(activityProvider.get());
    // The model field belongs to the RxPresenter base, so the base-class injector sets it before
    // the presenter's own helper field.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    PhoneAccessPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static PhoneAccessPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider,
      Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new PhoneAccessPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * Only runs the constructor: unlike get(), the model and helper fields stay unset and must be
   * injected separately, for example through PhoneAccessPresenter_MembersInjector.
   */
  public static PhoneAccessPresenter newInstance(RxAppCompatActivity activity) {
    return new PhoneAccessPresenter(activity);
  }
}
