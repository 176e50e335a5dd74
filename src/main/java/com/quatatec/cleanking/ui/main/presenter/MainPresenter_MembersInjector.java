/*
 * Sets the single injectable member of an existing MainPresenter, the model handled by the base
 * presenter's injector. It takes a fresh value from the provider on each injectMembers call.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;
import dagger.MembersInjector;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<PresenterModel> mModelProvider;

  public MainPresenter_MembersInjector(Provider<PresenterModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<PresenterModel> mModelProvider) {
    return new MainPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Reuses the base-class injector's setter, so no MainPresenter-specific code is needed for the
    // model.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
  }
}
