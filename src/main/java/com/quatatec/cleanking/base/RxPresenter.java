package com.quatatec.cleanking.base;

/** A page's presenter: the page it reports to and the model it works with. */
public class RxPresenter<V, M> {
    public V mView;
    public M mModel;
}
