/*
 * Fills the injectable fields of a FileManagerHomePresenter that already exists. injectMembers
 * sets the model field declared on RxPresenter first, then the presenter's own mSPHelper, and
 * pulls one value from each provider per call. The factory reuses the static injectMSPHelper, so
 * both paths assign the helper the same way.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;
import dagger.MembersInjector;

public final class FileManagerHomePresenter_MembersInjector
   implements MembersInjector<FileManagerHomePresenter>
{
  private final Provider<NoClearSPHelper> mSPHelperProvider;
  private final Provider<PresenterModel> mModelProvider;

  public FileManagerHomePresenter_MembersInjector(Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider) {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }

  public void injectMembers(FileManagerHomePresenter instance)
  {
    RxPresenter_MembersInjector.injectMModel(instance, this.mModelProvider.get());
    injectMSPHelper(instance, this.mSPHelperProvider.get());
  }

  public static MembersInjector<FileManagerHomePresenter> create(Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    return new FileManagerHomePresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }

  /**
   * The public field is written directly with no null check, so a null helper is stored as is.
   */
  public static void injectMSPHelper(FileManagerHomePresenter instance, NoClearSPHelper mSPHelper)
  {
    instance.mSPHelper = mSPHelper;
  }
}
