/*
 * Produces WhiteListSpeedAddPresenter objects: get() constructs one with the activity from
 * activityProvider, then injects a PresenterModel through RxPresenter_MembersInjector before
 * returning it.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class WhiteListSpeedAddPresenter_Factory
  implements Provider
{
  private final Provider<RxAppCompatActivity> activityProvider;
  private final Provider<PresenterModel> mModelProvider;
  
  public WhiteListSpeedAddPresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<PresenterModel> mModelProvider)
  {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }
  
  public static WhiteListSpeedAddPresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<PresenterModel> mModelProvider)
  {
    return new WhiteListSpeedAddPresenter_Factory(activityProvider, mModelProvider);
  }
  
  /**
   * Bypasses both providers and member injection, so the caller supplies the activity and must set
   * the model separately.
   */
  public static WhiteListSpeedAddPresenter newInstance(RxAppCompatActivity activity)
  {
    return new WhiteListSpeedAddPresenter(activity);
  }
  
  @Override
  public WhiteListSpeedAddPresenter get()
  {
    WhiteListSpeedAddPresenter presenter = new WhiteListSpeedAddPresenter(this.activityProvider.get());
    // Needs the instance created above, and every get() call builds a new presenter and asks the
    // model provider again.
    RxPresenter_MembersInjector.injectMModel(presenter, this.mModelProvider.get());
    return presenter;
  }
}
