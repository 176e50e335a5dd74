/*
 * Creates WhiteListSettingPresenter instances in three steps. It constructs one with an activity
 * from activityProvider, sets the inherited model through RxPresenter_MembersInjector, then sets
 * mSPHelper through the presenter's own members injector. Each of the three providers is consulted
 * once per get() call.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class WhiteListSettingPresenter_Factory
  implements Provider
{
  private final Provider<RxAppCompatActivity> activityProvider;
  private final Provider<PresenterModel> mModelProvider;
  private final Provider<NoClearSPHelper> mSPHelperProvider;
  
  public WhiteListSettingPresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
    this.mSPHelperProvider = mSPHelperProvider;
  }
  
  public static WhiteListSettingPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<PresenterModel> mModelProvider, Provider<NoClearSPHelper> mSPHelperProvider)
  {
    return new WhiteListSettingPresenter_Factory(activityProvider, mModelProvider, mSPHelperProvider);
  }
  
  /**
   * Only constructs the presenter, so both the model and mSPHelper fields stay unset until a
   * members injector runs on the result.
   */
  public static WhiteListSettingPresenter newInstance(RxAppCompatActivity activity)
  {
    return new WhiteListSettingPresenter(activity);
  }
  
  @Override
  public WhiteListSettingPresenter get()
  {
    WhiteListSettingPresenter presenter = new WhiteListSettingPresenter(this.activityProvider.get());
    RxPresenter_MembersInjector.injectMModel(presenter, this.mModelProvider.get());
    // This runs after construction, and until it runs mSPHelper on the new object is still null.
    WhiteListSettingPresenter_MembersInjector.injectMSPHelper(presenter, this.mSPHelperProvider.get());
    return presenter;
  }
}
