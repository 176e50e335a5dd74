package app.ads.overlay;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/** Keeps the function pages that are open, each until it is destroyed. */
public final class ActivityHelper {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private ActivityHelper() {
    }

    public static void register(Activity activity) {
        if (ACTIVITIES.contains(activity)) {
            return;
        }
        ACTIVITIES.add(activity);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ACTIVITIES.remove(activity);
                }
            });
        }
    }

    public static void initActivity(Activity activity) {
        register(activity);
    }
}
