package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter;

import javax.inject.Inject;

import app.ads.overlay.PresenterModel;

public class WhiteListSpeedAddPresenter extends RxPresenter<RxAppCompatActivity, PresenterModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public WhiteListSpeedAddPresenter(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }
}
