// A small working replacement for MVPArms' BaseActivity (com.jess.arms, not served): the page base that the cleaning
// pages extend; it sets the layout that initView names, hands the app component on, then calls initData.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatatec.cleanking.app.injector.component.AppComponent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * The in-house page base: the page names its layout in {@link #initView}, receives the app component,
 * then loads its data in {@link #initData}.
 */
public abstract class BaseActivity extends RxAppCompatActivity {
    private static final AppComponent APP_COMPONENT = new AppComponent();

    /** Set by pages after which a reward may be offered. */
    protected boolean rewardFlag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(APP_COMPONENT);
        int layoutId = initView(savedInstanceState);
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initData(savedInstanceState);
    }

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public void setRewardFlag() {
        rewardFlag = true;
    }
}
