/*
 * Sets the PresenterModel field on a WhiteListSpeedAddPresenter that already exists, via
 * RxPresenter_MembersInjector. Construction and the activity are left to the factory.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.ads.overlay.PresenterModel;

public final class WhiteListSpeedAddPresenter_MembersInjector
  implements MembersInjector<WhiteListSpeedAddPresenter>
{
  private final Provider<PresenterModel> mModelProvider;
  
  public WhiteListSpeedAddPresenter_MembersInjector(Provider<PresenterModel> mModelProvider)
  {
    this.mModelProvider = mModelProvider;
  }
  
  public static MembersInjector<WhiteListSpeedAddPresenter> create(Provider<PresenterModel> mModelProvider)
  {
    return new WhiteListSpeedAddPresenter_MembersInjector(mModelProvider);
  }
  
  public void injectMembers(WhiteListSpeedAddPresenter presenter)
  {
    // Reads the provider on every call, so repeated injection can assign a different model object.
    RxPresenter_MembersInjector.injectMModel(presenter, this.mModelProvider.get());
  }
}
