package app.ads.overlay;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The ad SDK's context (the app's) and the name of its tracking store. */
public final class TrackerProvider {
    private TrackerProvider() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }

    public static String getTracker() {
        return "ssp_sdk";
    }
}
