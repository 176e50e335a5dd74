package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

import app.ads.overlay.PresenterModel;

public class ImagePreviewPresenter extends RxPresenter<RxAppCompatActivity, PresenterModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public NoClearSPHelper mSPHelper;

    @Inject
    public ImagePreviewPresenter(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }
}
