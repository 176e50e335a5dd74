// A stand-in for the ToBid (WindMill) ad SDK: what its ads share. No network and no money: every load is
// filled, a moment later, with a placeholder (a grey box with the word "广告", ad); a video "plays" for PLAY_MS.
package com.velrilio.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velrilio.sdk.models.AdInfo;

import java.util.Collections;
import java.util.List;

public abstract class WMBaseAd {
    public static final long PLAY_MS = 5000;
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final AdInfo adInfo;
    protected boolean ready;
    private WMAdSourceStatusListener sourceListener;

    protected WMBaseAd(String placementId) {
        adInfo = new AdInfo(placementId);
    }

    public void setAdSourceStatusListener(WMAdSourceStatusListener listener) {
        sourceListener = listener;
    }

    /** Fills the request: the one source starts and succeeds, then the ad says it loaded. */
    protected void fill(Runnable onLoaded) {
        MAIN.post(() -> {
            if (sourceListener != null) sourceListener.onAdSourceLoadStart(adInfo);
            ready = true;
            if (sourceListener != null) sourceListener.onAdSourceLoadSuccess(adInfo);
            onLoaded.run();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public List<AdInfo> checkValidAdCaches() {
        return ready ? Collections.singletonList(adInfo) : Collections.emptyList();
    }

    public void destroy() {
        ready = false;
    }

    public static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(24);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.GRAY);
        view.setMinHeight((int) (120 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    /** Shows the ad once over the activity; it "plays" for PLAY_MS; its corner button or back closes it. */
    protected void showFullScreen(Activity activity, Runnable onShow, Runnable onClick, Runnable onPlayed, Runnable onClose) {
        if (!ready) {
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        View ad = placeholder(activity);
        ad.setOnClickListener(v -> onClick.run());
        root.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(activity);
        close.setText("X");
        close.setTextSize(24);
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 32, 32, 32);
        close.setOnClickListener(v -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            MAIN.removeCallbacks(onPlayed);
            onClose.run();
        });
        dialog.show();
        onShow.run();
        MAIN.postDelayed(onPlayed, PLAY_MS);
    }
}
