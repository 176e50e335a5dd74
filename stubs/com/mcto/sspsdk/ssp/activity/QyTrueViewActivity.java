// A stand-in for the iQIYI ad SDK (com.mcto.sspsdk, not served; the accessors the SDK's own classes call it by are kept): the full-screen
// ad page, showing its ads one after another in their own views.
package com.mcto.sspsdk.ssp.activity;

import android.app.Activity;
import android.view.View;

import com.mcto.sspsdk.e.l.l;

import app.ads.overlay.AdSlot2;

public class QyTrueViewActivity extends Activity {
    public interface AdNextShowListener {
        void onAdNextShow();
    }

    private int index;
    private int total;
    private l container;
    private AdSlot2 ad;
    private boolean showTracked;
    private AdNextShowListener listener;

    public static void a(QyTrueViewActivity activity, int index) {
        activity.index = index;
    }

    public static int a(QyTrueViewActivity activity) {
        return activity.index;
    }

    public static int b(QyTrueViewActivity activity) {
        return activity.total;
    }

    /** A new view for the ad. */
    public static l a(QyTrueViewActivity activity, AdSlot2 ad) {
        return new l(activity);
    }

    public static l c(QyTrueViewActivity activity) {
        return activity.container;
    }

    public static void a(QyTrueViewActivity activity, l container) {
        activity.container = container;
    }

    public static void b(QyTrueViewActivity activity, AdSlot2 ad) {
        activity.ad = ad;
    }

    public static AdSlot2 d(QyTrueViewActivity activity) {
        return activity.ad;
    }

    /** Shows the current ad's view. */
    public static void e(QyTrueViewActivity activity) {
        activity.container.setVisibility(View.VISIBLE);
    }

    public static boolean f(QyTrueViewActivity activity) {
        return activity.showTracked;
    }

    public static void a(QyTrueViewActivity activity, boolean showTracked) {
        activity.showTracked = showTracked;
    }

    /** Plays the current ad from its start. */
    public static void g(QyTrueViewActivity activity) {
        activity.ad.seekTo(0);
    }

    public static AdNextShowListener h(QyTrueViewActivity activity) {
        return activity.listener;
    }
}
