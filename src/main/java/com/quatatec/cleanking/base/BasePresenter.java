package com.quatatec.cleanking.base;

/** A page's presenter: attached to its view, started, asked for the page's recommendations, released. */
public interface BasePresenter<V> {
    void attachView(V view);

    void detachView();

    void onStart();

    void release();

    void loadRecommendViews();
}
