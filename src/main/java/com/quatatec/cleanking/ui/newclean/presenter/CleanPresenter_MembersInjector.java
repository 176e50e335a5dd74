/*
 * Fills a CleanPresenter's fields after it is built: injectMembers takes one NewScanModel and one
 * NoClearSPHelper from the providers passed in at creation and assigns them.
 */
package com.quatatec.cleanking.ui.newclean.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.ui.newclean.model.NewScanModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CleanPresenter_MembersInjector implements MembersInjector<CleanPresenter> {
  private final Provider<NewScanModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public CleanPresenter_MembersInjector(Provider<NewScanModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<CleanPresenter> create(Provider<NewScanModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new CleanPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(CleanPresenter instance) {
    // The model field is set through the RxPresenter injector's helper. Each injection calls get()
    // again, so whether presenters share one model depends on the provider.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Static, so it can set the helper without building an injector. It writes the field directly,
   * which needs the field to be visible in this package.
   */
  public static void injectMSPHelper(CleanPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
