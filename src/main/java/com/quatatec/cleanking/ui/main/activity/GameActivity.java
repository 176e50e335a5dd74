package com.quatatec.cleanking.ui.main.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.quatatec.cleanking.app.injector.component.AppComponent;
import com.quatatec.cleanking.ui.main.presenter.GamePresenter;

/** The page of {@link GamePresenter}, which gives it nothing to show yet. */
public class GameActivity extends BaseActivity {
    public GamePresenter mPresenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        appComponent.inject(this);
        mPresenter.mView = this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }
}
