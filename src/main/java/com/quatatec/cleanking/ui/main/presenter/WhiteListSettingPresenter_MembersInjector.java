/*
 * Injects the two fields of an existing WhiteListSettingPresenter. The PresenterModel inherited
 * from RxPresenter goes in first, then the NoClearSPHelper that the presenter declares itself.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.ads.overlay.PresenterModel;

public final class WhiteListSettingPresenter_MembersInjector
  implements MembersInjector<WhiteListSettingPresenter>
{
  private final Provider<PresenterModel> mModelProvider;
  private final Provider<NoClearSPHelper> mSPHelperProvider;
  
  public WhiteListSettingPresenter_MembersInjector(Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }
  
  public static MembersInjector<WhiteListSettingPresenter> create(Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    return new WhiteListSettingPresenter_MembersInjector(mModelProvider, mSPHelperProvider);
  }
  
  /**
   * It is static so the factory can reuse the same assignment without creating an injector. It
   * writes the public field directly and stores whatever is passed, null included.
   */
  public static void injectMSPHelper(WhiteListSettingPresenter presenter, NoClearSPHelper mSPHelper)
  {
    presenter.mSPHelper = mSPHelper;
  }
  
  public void injectMembers(WhiteListSettingPresenter presenter)
  {
    // The inherited field is set first and the subclass field second, and each value is fetched
    // fresh from its provider on this call.
    RxPresenter_MembersInjector.injectMModel(presenter, this.mModelProvider.get());
    injectMSPHelper(presenter, this.mSPHelperProvider.get());
  }
}
