/*
 * Builds WhiteListIntallPackagePresenter objects on request: get() constructs one with the
 * activity from activityProvider, then passes a PresenterModel from the other provider to
 * RxPresenter_MembersInjector.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

public final class WhiteListIntallPackagePresenter_Factory
  implements Provider
{
  /**
   * This provider is consulted on each get() call, so every presenter gets whatever activity it
   * returns at that moment.
   */
  private final Provider<RxAppCompatActivity> activityProvider;
  private final Provider<PresenterModel> mModelProvider;
  
  public WhiteListIntallPackagePresenter_Factory(Provider<RxAppCompatActivity> activityProvider, Provider<PresenterModel> mModelProvider)
  {
    this.activityProvider = activityProvider;
    this.mModelProvider = mModelProvider;
  }
  
  public static WhiteListIntallPackagePresenter_Factory create(Provider<RxAppCompatActivity> activityProvider, Provider<PresenterModel> mModelProvider)
  {
    return new WhiteListIntallPackagePresenter_Factory(activityProvider, mModelProvider);
  }
  
  /**
   * Runs only the constructor, so the model field set by RxPresenter_MembersInjector stays unset
   * on the result.
   */
  public static WhiteListIntallPackagePresenter newInstance(RxAppCompatActivity activity)
  {
    return new WhiteListIntallPackagePresenter(activity);
  }
  
  @Override
  public WhiteListIntallPackagePresenter get()
  {
    WhiteListIntallPackagePresenter presenter = new WhiteListIntallPackagePresenter(this.activityProvider.get());
    // This step needs the instance created above.
    RxPresenter_MembersInjector.injectMModel(presenter, this.mModelProvider.get());
    return presenter;
  }
}
