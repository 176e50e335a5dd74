/*
 * Creates ImagePreviewPresenter objects on demand. get() asks the activity provider for the
 * constructor argument and builds the presenter. It then assigns mModel via
 * RxPresenter_MembersInjector and mSPHelper via ImagePreviewPresenter_MembersInjector. Only get()
 * queries the providers; create() merely wraps them, and each get() call produces a separate
 * presenter.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class ImagePreviewPresenter_Factory implements Provider<ImagePreviewPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PresenterModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public ImagePreviewPresenter_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public ImagePreviewPresenter get() {
    // Injection happens after the constructor returns, so the constructor must not depend on
    // mModel or mSPHelper.
    ImagePreviewPresenter instance = newInstance(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    ImagePreviewPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static ImagePreviewPresenter_Factory create(
      Provider<RxAppCompatActivity> activityProvider, Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new ImagePreviewPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * Returns a presenter with no fields injected; in get(), the two lines after this call complete
   * it.
   */
  public static ImagePreviewPresenter newInstance(RxAppCompatActivity activity) {
    return new ImagePreviewPresenter(activity);
  }
}
