/*
 * Fills the PresenterModel field of an existing WhiteListIntallPackagePresenter by delegating to
 * RxPresenter_MembersInjector. Unlike the factory, it never creates a presenter or supplies its
 * activity.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;
import app.ads.overlay.PresenterModel;

public final class WhiteListIntallPackagePresenter_MembersInjector
  implements MembersInjector<WhiteListIntallPackagePresenter>
{
  private final Provider<PresenterModel> mModelProvider;
  
  public WhiteListIntallPackagePresenter_MembersInjector(Provider<PresenterModel> mModelProvider)
  {
    this.mModelProvider = mModelProvider;
  }
  
  public static MembersInjector<WhiteListIntallPackagePresenter> create(Provider<PresenterModel> mModelProvider)
  {
    return new WhiteListIntallPackagePresenter_MembersInjector(mModelProvider);
  }
  
  public void injectMembers(WhiteListIntallPackagePresenter presenter)
  {
    // The provider is asked again on every call, so injecting the same presenter twice can replace
    // its model.
    RxPresenter_MembersInjector.injectMModel(presenter, this.mModelProvider.get());
  }
}
