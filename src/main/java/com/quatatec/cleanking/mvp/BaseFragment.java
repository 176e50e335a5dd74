/*
 * Gives fragments a common lifecycle skeleton: onCreateView inflates the layout from setLayout and
 * has a ProxyFragment bind the presenters, onViewCreated then calls initViews followed by
 * initData, and onDestroy unbinds the presenters. The proxy field is the state shared between
 * creation and teardown, so presenters exist before initViews runs and stay bound until onDestroy,
 * past onDestroyView. The IBaseView lifecycle methods expose RxFragment's transformers so
 * presenters can tie their streams to this fragment.
 */
package com.quatatec.cleanking.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * @Description 作为替代MVP架构作为门面的模式
 * 提供业务层通用的方法,但职责是动态代理,对象创建和解绑
 * 延迟业务层代理对象的创建,而在View的生命周期创建和解绑
 */
public abstract class BaseFragment extends RxFragment implements IBaseView {

    /**
     * 用来桥接presenter的代理对象
     */
    private ProxyFragment mProxyFragment;

    /**
     * 返回布局LayoutRes
     *
     * @return
     */
    @LayoutRes
    public abstract int setLayout();

    /**
     * 初始化View
     * 一切View的建立都在此方法中
     *
     * @param savedInstanceState
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 初始化相关数据
     *
     */
    public abstract void initData();

    /**
     * 建立代理类
     * 对presenter进行动态绑定
     *
     * @return
     */
    private ProxyFragment createProxyFragment() {
        // Reuses the existing proxy when onCreateView runs again, such as when the view is
        // recreated from the back stack, so a new ProxyFragment is made only the first time.
        return mProxyFragment == null ? new ProxyFragment<>(this) : mProxyFragment;
    }


    /**
     * 按id查找View
     *
     * @param viewId
     * @param <T>
     * @return
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(@IdRes int viewId) {
        // getView() is non-null only between onCreateView returning and onDestroyView, so call
        // this from initViews or later; the cast to T is unchecked, so a wrong type fails where
        // the result is assigned.
        return (T) getView().findViewById(viewId);
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // Ends the stream at the lifecycle event opposite to where it was subscribed, as
        // RxFragment picks it, e.g. subscribed in onStart ends at onStop.
        return this.bindToLifecycle();
    }

    /**
     * 即时绑定Fragment周期
     *
     * @param fragmentLifeCycle
     * @param <T>
     * @return
     */
    @Override
    public <T> LifecycleTransformer<T> bindFragmentEvent(@NonNull FragmentEvent fragmentLifeCycle) {
        // Unlike bindLifecycle, the stream ends at the given event no matter when it was
        // subscribed.
        return bindUntilEvent(fragmentLifeCycle);
    }

    @Override
    public <T> LifecycleTransformer<T> bindActivityEvent(@NonNull ActivityEvent activityLifeCycle) {
        return null;
    }

    @Override
    public boolean isActive() {
        // isAdded is true only while the fragment is attached to its activity, so presenters can
        // check it before touching the view after async work.
        return this.isAdded();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        // Binding here, before onViewCreated, means presenters already exist when initViews and
        // initData use them.
        mProxyFragment = createProxyFragment();
        //动态绑定BasePresenter
        mProxyFragment.bindPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers a fragment destroyed without onCreateView ever running, where no proxy was made.
        if (mProxyFragment != null) {
            //解绑presenter
            mProxyFragment.unbindPresenter();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs before initData so the views are ready when data is put into them.
        initViews(savedInstanceState);
        initData();
    }
}
