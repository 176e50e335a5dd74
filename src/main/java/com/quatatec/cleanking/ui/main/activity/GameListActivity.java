package com.quatatec.cleanking.ui.main.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.innobi.cleanpro.R;
import com.jess.arms.base.BaseActivity;
import com.quatatec.cleanking.app.injector.component.AppComponent;
import com.quatatec.cleanking.ui.main.bean.AnimationItem;
import com.quatatec.cleanking.ui.main.presenter.GameListPresenter;

/** The game list: the recommendations that {@link GameListPresenter} gives (none yet), brought in by its animation. */
public class GameListActivity extends BaseActivity {
    public GameListPresenter mPresenter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        appComponent.inject(this);
        mPresenter.mView = this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView list = findViewById(R.id.game_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ConcatAdapter());
        mPresenter.getRecommendList();
        mPresenter.runLayoutAnimation(list, new AnimationItem(R.anim.layout_animation_game_list));
    }
}
