package com.quatatec.cleanking.mvp;

/** Binds a view's presenters and releases them. */
public interface IProxy {
    void bindPresenter();

    void unbindPresenter();
}
