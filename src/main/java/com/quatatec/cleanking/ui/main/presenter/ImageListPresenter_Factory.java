/*
 * Provides ImageListPresenter instances. The stored activity provider feeds the constructor, and
 * the model and NoClearSPHelper providers are read afterwards to set fields on the new object.
 * create() or the constructor captures the providers, and they are not touched until get(), which
 * queries all three and returns a new presenter on every call.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class ImageListPresenter_Factory implements Provider<ImageListPresenter> {
  private final Provider<RxAppCompatActivity> activityProvider;

  private final Provider<PresenterModel> mModelProvider;

  private final Provider<NoClearSPHelper> mSPHelperProvider;

  public ImageListPresenter_Factory(Provider<RxAppCompatActivity> activityProvider,
      Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  @Override
  public ImageListPresenter get() {
    // Field injection follows construction, so code in the ImageListPresenter constructor sees
    // mModel and mSPHelper unset.
    ImageListPresenter instance = newInstance(activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    ImageListPresenter_MembersInjector.injectMSPHelper(instance, mSPHelperProvider.get());
    return instance;
  }

  public static ImageListPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider,
      Provider<PresenterModel> mModelProvider,
      Provider<NoClearSPHelper> mSPHelperProvider) {
    return new ImageListPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }

  /**
   * Skips field injection, so a caller using this directly must set mModel and mSPHelper itself,
   * as get() does.
   */
  public static ImageListPresenter newInstance(RxAppCompatActivity activity) {
    return new ImageListPresenter(activity);
  }
}
