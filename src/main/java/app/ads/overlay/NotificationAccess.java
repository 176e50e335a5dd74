package app.ads.overlay;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the app may read the notifications (its notification listener is enabled). */
public final class NotificationAccess {

    private NotificationAccess() {
    }

    public static boolean isEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
