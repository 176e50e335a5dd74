/*
 * Builds WXCleanVideoPresenter instances for injection: get constructs a presenter and sets its
 * model from the provider, so each call yields a new presenter with its model in place.
 * newInstance makes one without setting the model.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.quatatec.cleanking.base.RxPresenter_MembersInjector;

import javax.inject.Provider;

import app.ads.overlay.CleanVideoModel;

public final class WXCleanVideoPresenter_Factory implements Provider {
  private final Provider<CleanVideoModel> mModelProvider;

  public WXCleanVideoPresenter_Factory(Provider<CleanVideoModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  @Override
  public WXCleanVideoPresenter get() {
    WXCleanVideoPresenter instance = new WXCleanVideoPresenter();
    // The model is set after construction because the constructor takes no arguments; the provider
    // is asked once per presenter.
    RxPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    return instance;
  }

  public static WXCleanVideoPresenter_Factory create(Provider<CleanVideoModel> mModelProvider) {
    return new WXCleanVideoPresenter_Factory(mModelProvider);
  }

  public static WXCleanVideoPresenter newInstance() {
    return new WXCleanVideoPresenter();
  }
}
