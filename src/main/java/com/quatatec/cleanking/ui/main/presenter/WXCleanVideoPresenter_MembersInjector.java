/*
 * Sets the model on a WXCleanVideoPresenter that already exists by passing the provider's value to
 * RxPresenter_MembersInjector.injectMModel. create wraps a provider in a new injector, and each
 * injectMembers call asks the provider for a model again.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import app.ads.overlay.CleanVideoModel;
import dagger.MembersInjector;

public final class WXCleanVideoPresenter_MembersInjector implements MembersInjector<WXCleanVideoPresenter>{
    private final Provider<CleanVideoModel> mModelProvider;

  public WXCleanVideoPresenter_MembersInjector(Provider<CleanVideoModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

    public static MembersInjector<WXCleanVideoPresenter> create(Provider<CleanVideoModel> mModelProvider) {
    return new WXCleanVideoPresenter_MembersInjector(mModelProvider);
  }

    @Override
    public void injectMembers(WXCleanVideoPresenter instance) {
        RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    }
}
