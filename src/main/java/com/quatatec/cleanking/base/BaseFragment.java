package com.quatatec.cleanking.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quatatec.cleanking.app.injector.component.FragmentComponent;

/**
 * A page with a presenter: its layout, then the presenter from {@link #inject}, which reports to this page, then
 * {@link #initView} and {@link #lazyLoadData}.
 */
public abstract class BaseFragment<P extends RxPresenter> extends Fragment {
    public P mPresenter;
    protected View mView;
    protected FragmentActivity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        inject(new FragmentComponent());
        if (mPresenter != null) {
            mPresenter.mView = this;
        }
        initView();
        lazyLoadData();
        return mView;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void inject(FragmentComponent fragmentComponent);

    public abstract void lazyLoadData();

    public abstract void netError();
}
