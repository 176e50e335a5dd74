package com.quatatec.cleanking.base;

/** Sets what {@link RxPresenter} receives: its model. */
public final class RxPresenter_MembersInjector {
  private RxPresenter_MembersInjector() {
  }

  public static <V, M> void injectMModel(RxPresenter<V, M> instance, M mModel) {
    instance.mModel = mModel;
  }
}
