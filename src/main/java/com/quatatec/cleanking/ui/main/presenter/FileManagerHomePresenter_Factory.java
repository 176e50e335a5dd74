package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class FileManagerHomePresenter_Factory
   implements Provider
{
  private final Provider<NoClearSPHelper> mSPHelperProvider;
  private final Provider<RxAppCompatActivity> activityProvider;
  private final Provider<PresenterModel> mModelProvider;

  public FileManagerHomePresenter_Factory(Provider<RxAppCompatActivity> paramProvider, Provider<PresenterModel> paramProvider1, Provider<NoClearSPHelper> paramProvider2) {
    this.activityProvider = paramProvider;
    this.mModelProvider = paramProvider1;
    this.mSPHelperProvider = paramProvider2;
  }

  @Override
  public FileManagerHomePresenter get()
  {
    FileManagerHomePresenter localFileManagerHomePresenter = new FileManagerHomePresenter(this.activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(localFileManagerHomePresenter, this.mModelProvider.get());
    FileManagerHomePresenter_MembersInjector.injectMSPHelper(localFileManagerHomePresenter, this.mSPHelperProvider.get());
    return localFileManagerHomePresenter;
  }

  public static FileManagerHomePresenter_Factory create(Provider<RxAppCompatActivity> paramProvider, Provider<PresenterModel> paramProvider1, Provider<NoClearSPHelper> paramProvider2)
  {
    return new FileManagerHomePresenter_Factory(paramProvider, paramProvider1, paramProvider2);
  }

  public static FileManagerHomePresenter newInstance(RxAppCompatActivity paramRxAppCompatActivity)
  {
    return new FileManagerHomePresenter(paramRxAppCompatActivity);
  }
}
