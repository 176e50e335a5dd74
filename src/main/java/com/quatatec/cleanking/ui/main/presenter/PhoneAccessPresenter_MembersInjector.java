/*
 * Fills the injectable fields of an already constructed PhoneAccessPresenter: injectMembers takes
 * one value from each provider and assigns the base-class model first, then the presenter's own
 * preferences helper.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.ads.overlay.PresenterModel;

public final class PhoneAccessPresenter_MembersInjector implements MembersInjector<PhoneAccessPresenter> {
  private final Provider<PresenterModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public PhoneAccessPresenter_MembersInjector(
      Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<PhoneAccessPresenter> create(
      Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    return new PhoneAccessPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(PhoneAccessPresenter instance) {
    // The providers are asked again on each call, so whether repeated injections share one model
    // depends on how those providers are scoped.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Static so the factory can reuse it without an injector instance; it writes the field directly,
   * so mSPHelper must be accessible from this package.
   */
  public static void injectMSPHelper(
      PhoneAccessPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
