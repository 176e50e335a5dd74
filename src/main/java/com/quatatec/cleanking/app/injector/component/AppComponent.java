package com.quatatec.cleanking.app.injector.component;

import com.quatatec.cleanking.ui.main.activity.GameActivity;
import com.quatatec.cleanking.ui.main.activity.GameListActivity;
import com.quatatec.cleanking.ui.main.activity.NetWorkActivity;
import com.quatatec.cleanking.ui.main.activity.WhiteListSettingActivity;
import com.quatatec.cleanking.ui.main.presenter.GameListPresenter_Factory;
import com.quatatec.cleanking.ui.main.presenter.GamePresenter_Factory;
import com.quatatec.cleanking.ui.main.presenter.NetWorkPresenter_Factory;
import com.quatatec.cleanking.ui.main.presenter.WhiteListSettingPresenter_Factory;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Provider;

import app.ads.overlay.PresenterModel;

/** The app's injection component: one model and one settings helper for the app, each page's presenter from its factory. */
public class AppComponent {
    private final PresenterModel presenterModel = new PresenterModel();
    private final NoClearSPHelper spHelper = new NoClearSPHelper();
    private final Provider<PresenterModel> modelProvider = () -> presenterModel;
    private final Provider<NoClearSPHelper> spHelperProvider = () -> spHelper;

    public void inject(GameActivity activity) {
        activity.mPresenter = GamePresenter_Factory.create(() -> activity, modelProvider, spHelperProvider).get();
    }

    public void inject(GameListActivity activity) {
        activity.mPresenter = GameListPresenter_Factory.create(() -> activity, modelProvider, spHelperProvider).get();
    }

    public void inject(NetWorkActivity activity) {
        activity.mPresenter = NetWorkPresenter_Factory.create(() -> activity, modelProvider, spHelperProvider).get();
    }

    public void inject(WhiteListSettingActivity activity) {
        activity.mPresenter = WhiteListSettingPresenter_Factory.create(() -> activity, modelProvider, spHelperProvider).get();
    }
}
