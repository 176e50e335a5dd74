package com.quatatec.cleanking.mvp;

/** The presenter binding of a Fragment view. */
public class ProxyFragment<V extends IBaseView> extends ProxyImpl {
    public ProxyFragment(V view) {
        super(view);
    }
}
