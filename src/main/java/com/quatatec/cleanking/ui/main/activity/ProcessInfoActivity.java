/*
 * Shows the running processes that PhoneCoolingActivity holds in its static mRunningProcess list,
 * with the number of entries in the title. initView binds the views first, then tints the status
 * bar, then sets the title. It then hands the same list to a ProcessInfoAdapter inside a vertical
 * RecyclerView. Each item click recounts that list and rewrites the title, so the title follows
 * the list's current size.
 */
package com.quatatec.cleanking.ui.main.activity;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.innobi.cleanpro.R;
import com.quatatec.cleanking.base.SimpleActivity;
import com.quatatec.cleanking.ui.main.adapter.ProcessInfoAdapter;
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo;
import com.quatatec.cleanking.widget.statusbarcompat.StatusBarCompat;

import java.util.List;

import app.ads.overlay.StringDecoder;

@Route(path = "/main/ProcessInfoActivity")
public class ProcessInfoActivity extends SimpleActivity {
    private TextView mTextTitle;
    private RecyclerView mRecyclerView;
    //返回
    private View mImgBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_process_info;
    }

    @Override
    public void initView() {
        // Called before bindView, so it does not depend on any view from the layout.
        setRewardFlag();
        // Must run before the title is set below, because mTextTitle stays null until findViewById
        // fills it here.
        bindView();
        // Dark status-bar icons are only available from API 23, so older versions get the same
        // colour with the flag set to false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏黑色字体
            StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.color_4690FD),true);
        }else {
            StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.color_4690FD),false);
        }
            List<FirstJunkInfo> runningProcess = PhoneCoolingActivity.mRunningProcess;
            // If PhoneCoolingActivity has not filled the list, the title keeps its layout text,
            // but initData still receives the null list.
            if (runningProcess != null) {
                mTextTitle.setText(runningProcess.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        initData(runningProcess);

    }

    private void bindView() {
        mTextTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerView);
        mImgBack = findViewById(R.id.img_back);
        mImgBack.setOnClickListener(v -> onBackClicked(v));
    }

    private void onBackClicked(View v) {
        onBackPress(v);
    }

    /**
     * 初始化Adapter，给RecyclerView填充数据
     */
    private void initData(List<FirstJunkInfo> appProcessSize) {
        ProcessInfoAdapter processInfoAdapter = new ProcessInfoAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(processInfoAdapter);
        processInfoAdapter.setData(appProcessSize);
        // The adapter only signals that a click happened; the count is taken again from the list
        // passed in here.
        processInfoAdapter.setOnItemClickListener(() -> {
            showItemCount(appProcessSize);
        });
    }

    private void showItemCount(List<FirstJunkInfo> appProcessSize) {
        mTextTitle.setText(appProcessSize.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Public so it can be reached with a View argument; it finishes directly without going through
     * onBackPressed.
     */
    public void onBackPress(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
