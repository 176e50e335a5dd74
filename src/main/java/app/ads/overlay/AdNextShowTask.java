/*
 * Runnable that moves a QyTrueViewActivity on to its next ad. It reads the activity's counter
 * through static accessors and writes it back one higher, then passes the new index and the total
 * to the AdSlot2 controller and swaps the content view for a newly built container. The task keeps
 * no state of its own beyond its three constructor arguments. After the swap it may report an ad
 * show, runs one more step when mode is 1, logs, and notifies a listener if one is present.
 */
package app.ads.overlay;

import android.view.ViewGroup;

import com.mcto.sspsdk.e.l.l;
import com.mcto.sspsdk.ssp.activity.QyTrueViewActivity;

public class AdNextShowTask implements Runnable {
    public final QyTrueViewActivity activity;
    public final AdSlot2 controller;
    public final int mode;

    public AdNextShowTask(QyTrueViewActivity activity, AdSlot2 controller, int mode) {
        this.activity = activity;
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public void run() {
        // This must run first, because the index handed to the controller below is read back from
        // the value written here.
        QyTrueViewActivity.a(activity, QyTrueViewActivity.a(activity) + 1);
        controller.setIndex(QyTrueViewActivity.a(activity));
        controller.setTotal(QyTrueViewActivity.b(activity));
        controller.setIndex(QyTrueViewActivity.a(activity));
        l adContainerView = QyTrueViewActivity.a(activity, controller);
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        // c(activity).b() is called on the outgoing view before it leaves the content root, and
        // the new container then fills the root in both dimensions.
        QyTrueViewActivity.c(activity).b();
        viewGroup.removeView(QyTrueViewActivity.c(activity));
        viewGroup.addView(adContainerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        QyTrueViewActivity.a(activity, adContainerView);
        QyTrueViewActivity.b(activity, controller);
        QyTrueViewActivity.e(activity);
        // The show is reported only while f(activity) returns false, and a(activity, true) follows
        // straight after.
        if (!QyTrueViewActivity.f(activity)) {
            AdTrackerProvider.getInstance().trackAdShow(QyTrueViewActivity.d(activity));
            QyTrueViewActivity.a(activity, true);
        }
        if (mode == 1) {
            QyTrueViewActivity.g(activity);
        }
        LogHelper.getInstance().log(QyTrueViewActivity.d(activity).getLogTag(), "onAdNextShow()");
        if (QyTrueViewActivity.h(activity) != null) {
            QyTrueViewActivity.h(activity).onAdNextShow();
        }
    }
}
