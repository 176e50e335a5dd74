/*
 * Runs a three-step flow inside one frame layout: a scan fragment, then a result fragment, then a
 * clean fragment. Each step is swapped in with a replace transaction and is given this activity as
 * its PageTransferListener, so it calls back here to move to the next step. The result and clean
 * steps receive their item lists in a Bundle of parcelable lists. While cleaning, the back key is
 * ignored, and on completion the activity opens the finish screen and closes itself.
 */
package com.quatatec.cleanking.ui.viruskill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.innobi.cleanpro.R;
import com.jess.arms.base.BaseActivity;
import com.quatatec.cleanking.app.injector.component.AppComponent;
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity;
import com.quatatec.cleanking.ui.viruskill.fragment.NewVirusScanFragment;
import com.quatatec.cleanking.ui.viruskill.fragment.VirusCleanFragment;
import com.quatatec.cleanking.ui.viruskill.fragment.VirusScanResultFragment;
import com.quatatec.cleanking.ui.viruskill.model.ScanTextItemModel;
import com.quatatec.cleanking.utils.update.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import app.ads.overlay.ActivityHelper;
import app.ads.overlay.CleanStatsManager;
import app.ads.overlay.MessageEvent;
import app.ads.overlay.PageTransferListener;
import app.ads.overlay.ScanTextRandomizer;
import app.ads.overlay.StringDecoder;

public class VirusKillActivity extends BaseActivity implements PageTransferListener {

    /**
     * Shared by all three replace transactions, so each new page takes the place of the previous
     * one in R.id.frame_layout.
     */
    private FragmentManager mManager = getSupportFragmentManager();
    private NewVirusScanFragment scanFragment;
    /**
     * Set to true only when the clean page opens; onKeyDown reads it to decide whether back is
     * ignored.
     */
    private boolean isCleaning = false;
    // 页面索引：0为扫描页，1为扫描结果页，2为清理页
    private int pageIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setRewardFlag();
        ActivityHelper.register(this);
        // The scan fragment is attached here, so it is the first page shown.
        initFragments();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain R.id.frame_layout, which every fragment transaction in this
        // class replaces into.
        return R.layout.activity_arm_virus_kill;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isCleaning) {
                // Returning false without calling super skips the default back handling, so the
                // user cannot leave while the clean page runs; other keys still reach super.
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }

        } else {
            return super.onKeyDown(keyCode, event);
        }

    }


    private void initFragments() {
        scanFragment = NewVirusScanFragment.getInstance();
        scanFragment.setTransferPagePerformer(this);
        // commitAllowingStateLoss lets the commit go through even after state is saved, but the
        // change may then be lost on restore.
        mManager.beginTransaction()
                .replace(R.id.frame_layout, scanFragment)
                .commitAllowingStateLoss();
    }


    @Override
    public void cleanComplete() {
        PreferenceUtil.saveVirusKillTime();
        EventBus.getDefault().post(new MessageEvent(getString(R.string.virus_kill)));
        Intent intent = new Intent();
        // The finish intent always carries the virus_kill label; a string extra from the launching
        // intent is copied only when it is present and non-empty, so null or "" is skipped.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getString(R.string.virus_kill));
        if (getIntent().hasExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        // finish() runs after the finish screen is started, so pressing back there does not return
        // to this activity.
        NewCleanFinishPlusActivity.Companion.start(VirusKillActivity.this, getString(R.string.virus_kill), true, intent);
        finish();
        // These resets still run after finish(), because finish() does not stop the current
        // method.
        ScanTextRandomizer.getInstance().trimCachedIds();
        CleanStatsManager.getInstance().reset();
    }

    @Override
    public void onTransferCleanPage(ArrayList<ScanTextItemModel> result_complete_items, ArrayList<ScanTextItemModel> result_safe_items) {
        // Set before the clean fragment is shown, so back is blocked from the moment this page
        // starts.
        isCleaning = true;
        pageIndex = 2;
        VirusCleanFragment cleanFragment = new VirusCleanFragment();
        Bundle bundle = new Bundle();
        // The clean fragment must read both lists with the same decoded keys; unlike the result
        // page, null lists are passed on unchanged.
        bundle.putParcelableArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), result_complete_items);
        bundle.putParcelableArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), result_safe_items);

        cleanFragment.setArguments(bundle);
        cleanFragment.setTransferPagePerformer(this);
        if (mManager != null) {
            mManager.beginTransaction().replace(R.id.frame_layout, cleanFragment).commitAllowingStateLoss();
        }
    }


    @Override
    public void onTransferResultPage(ArrayList<ScanTextItemModel> result_infected_items, ArrayList<ScanTextItemModel> result_complete_items) {
        pageIndex = 1;
        VirusScanResultFragment resultFragment = new VirusScanResultFragment();
        Bundle bundle = new Bundle();
        // Null lists become empty ones, so the result fragment always finds a list under each key;
        // for example, a scan with no infected items still yields an empty list.
        if (result_infected_items == null) {
            result_infected_items = new ArrayList<>();
        }
        if (result_complete_items == null) {
            result_complete_items = new ArrayList<>();
        }
        bundle.putParcelableArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), result_infected_items);
        bundle.putParcelableArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}), result_complete_items);
        resultFragment.setArguments(bundle);
        resultFragment.setTransferPagePerformer(this);
        if (mManager != null) {
            mManager.beginTransaction().replace(R.id.frame_layout, resultFragment).commitAllowingStateLoss();
        }
    }
}
