package com.quatatec.cleanking.app.injector.component;

import com.quatatec.cleanking.ui.main.fragment.WXVideoCameraFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoChatFragment;
import com.quatatec.cleanking.ui.main.fragment.WXVideoSaveListFragment;
import com.quatatec.cleanking.ui.main.presenter.WXCleanVideoPresenter;
import com.quatatec.cleanking.ui.main.presenter.WXVideoCameraPresenter;
import com.quatatec.cleanking.ui.main.presenter.WXVideoCleanSaveListPresenter;

/** Gives each page its presenter. */
public class FragmentComponent {
    public void inject(WXVideoCameraFragment fragment) {
        fragment.mPresenter = new WXVideoCameraPresenter();
    }

    public void inject(WXVideoSaveListFragment fragment) {
        fragment.mPresenter = new WXVideoCleanSaveListPresenter();
    }

    public void inject(WXVideoChatFragment fragment) {
        fragment.mPresenter = new WXCleanVideoPresenter();
    }
}
