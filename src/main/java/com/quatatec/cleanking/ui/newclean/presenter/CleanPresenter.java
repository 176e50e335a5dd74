package com.quatatec.cleanking.ui.newclean.presenter;

import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.newclean.model.NewScanModel;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

public class CleanPresenter extends RxPresenter<Object, NewScanModel> {
    @Inject
    public NoClearSPHelper mSPHelper;

    @Inject
    public CleanPresenter() {
    }
}
