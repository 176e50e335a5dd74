package com.quatatec.cleanking.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/** The mvp page base: {@link #initLayout}, {@link #initViews}, then {@link #initData}. */
public abstract class BaseActivity extends RxAppCompatActivity {
    /** Set by pages after which a reward may be offered. */
    protected boolean rewardFlag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout(savedInstanceState);
        initViews();
        initData();
    }

    protected abstract void initLayout(@Nullable Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void initData();

    public Context getContext() {
        return this;
    }

    public void setRewardFlag() {
        rewardFlag = true;
    }
}
