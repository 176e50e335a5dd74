/*
 * Presenter for WhiteListSettingActivity that keeps its constructor's activity and gets a
 * NoClearSPHelper assigned after construction.
 */
package com.quatatec.cleanking.ui.main.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.main.activity.WhiteListSettingActivity;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

import app.ads.overlay.PresenterModel;

public class WhiteListSettingPresenter extends RxPresenter<WhiteListSettingActivity, PresenterModel> {
    /**
     * It is public so the members injector in this package can assign it, and it stays null until
     * that happens.
     */
    @Inject
    public NoClearSPHelper mSPHelper;
    private final RxAppCompatActivity mActivity;

    @Inject
    public WhiteListSettingPresenter(RxAppCompatActivity activity) {
        mActivity = activity;

    }
}
