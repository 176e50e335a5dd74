package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter;

import javax.inject.Inject;

import app.ads.overlay.PresenterModel;

public class WhiteListIntallPackagePresenter extends RxPresenter<RxAppCompatActivity, PresenterModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public WhiteListIntallPackagePresenter(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }
}
