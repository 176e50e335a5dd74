/*
 * Fills the injectable fields of an ImagePreviewPresenter that already exists. Each injectMembers
 * call takes one PresenterModel and one NoClearSPHelper from its providers. It hands the model to
 * the base-class setter and the helper to this class's own static setter, in that order.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;
import dagger.MembersInjector;

public final class ImagePreviewPresenter_MembersInjector implements MembersInjector<ImagePreviewPresenter> {
  private final Provider<PresenterModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public ImagePreviewPresenter_MembersInjector(Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public static MembersInjector<ImagePreviewPresenter> create(Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new ImagePreviewPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  @Override
  public void injectMembers(ImagePreviewPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMSPHelper(instance, mSPHelperProvider.get());
  }

  /**
   * Static, so code holding only a presenter and a helper can set the field without an injector
   * instance. It assigns the value as given, and a null helper is stored as is.
   */
  public static void injectMSPHelper(ImagePreviewPresenter instance, NoClearSPHelper mSPHelper) {
    instance.mSPHelper = mSPHelper;
  }
}
