/*
 * Presenter bound to GameListActivity. It is built with the hosting activity and receives a
 * preference helper through field injection. Its working method replays a layout animation on a
 * RecyclerView.
 */
package com.quatatec.cleanking.ui.main.presenter;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.ui.main.activity.GameListActivity;
import com.quatatec.cleanking.ui.main.bean.AnimationItem;
import com.quatatec.cleanking.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

import app.ads.overlay.PresenterModel;

public class GameListPresenter extends RxPresenter<GameListActivity, PresenterModel>  {
    private final RxAppCompatActivity mActivity;

    @Inject
    public NoClearSPHelper mSPHelper;

    @Inject
    public GameListPresenter(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }



    public void getRecommendList() {
    }


    /**
     * The RecyclerView must already have an adapter, because getAdapter() is dereferenced without
     * a check.
     */
    public void runLayoutAnimation(final RecyclerView recyclerView, AnimationItem animationItem) {
        Context context = recyclerView.getContext();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, animationItem.getResourceId());
        recyclerView.setLayoutAnimation(controller);
        // Rebinding every item makes the children lay out again, which gives the newly set
        // animation views to run on.
        recyclerView.getAdapter().notifyDataSetChanged();
        // This marks the animation to play on the next layout pass, not immediately.
        recyclerView.scheduleLayoutAnimation();
    }
}
