package com.quatatec.cleanking.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/** A page without presenter: its layout, then {@link #initView}. */
public abstract class SimpleActivity extends AppCompatActivity {
    /** Set by pages after which a reward may be offered. */
    protected boolean rewardFlag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void setRewardFlag() {
        rewardFlag = true;
    }
}
