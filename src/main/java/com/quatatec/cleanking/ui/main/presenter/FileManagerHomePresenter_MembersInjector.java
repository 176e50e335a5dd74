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

  public FileManagerHomePresenter_MembersInjector(Provider<PresenterModel> paramProvider, Provider<NoClearSPHelper> paramProvider1) {
    this.mModelProvider = paramProvider;
    this.mSPHelperProvider = paramProvider1;
  }

  public void injectMembers(FileManagerHomePresenter paramFileManagerHomePresenter)
  {
    RxPresenter_MembersInjector.injectMModel(paramFileManagerHomePresenter, this.mModelProvider.get());
    injectMSPHelper(paramFileManagerHomePresenter, this.mSPHelperProvider.get());
  }

  public static MembersInjector<FileManagerHomePresenter> create(Provider<PresenterModel> paramProvider, Provider<NoClearSPHelper> paramProvider1)
  {
    return new FileManagerHomePresenter_MembersInjector(paramProvider, paramProvider1);
  }

  public static void injectMSPHelper(FileManagerHomePresenter paramFileManagerHomePresenter, NoClearSPHelper paramNoClearSPHelper)
  {
    paramFileManagerHomePresenter.mSPHelper = paramNoClearSPHelper;
  }
}
