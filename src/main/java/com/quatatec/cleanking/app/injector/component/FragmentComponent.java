package com.quatatec.cleanking.app.injector.component;

import com.quatatec.cleanking.ui.main.fragment.WXVideoCameraFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoChatFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;
import com.quatatec.cleanking.ui.main.presenter.WXCleanVideoPresenter_Factory;
import com.quatatec.cleanking.ui.main.presenter.WXVideoCameraPresenter;
import com.quatatec.cleanking.ui.main.presenter.WXVideoCleanSaveListPresenter;

import app.ads.overlay.CleanVideoModel;

/** Gives each page its presenter, from its factory where it has one. */
public class FragmentComponent {
    public void inject(WXVideoCameraFragment fragment) {
        fragment.mPresenter = new WXVideoCameraPresenter();
    }

    public void inject(WXVideoSaveListFragment fragment) {
        fragment.mPresenter = new WXVideoCleanSaveListPresenter();
    }

    public void inject(WXVideoChatFragment fragment) {
        fragment.mPresenter = WXCleanVideoPresenter_Factory.create(CleanVideoModel::new).get();
    }
}
