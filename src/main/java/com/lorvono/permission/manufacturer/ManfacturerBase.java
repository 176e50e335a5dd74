package com.lorvono.permission.manufacturer;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Process;
import android.provider.Settings;
import android.telecom.TelecomManager;

import androidx.core.app.NotificationManagerCompat;

/** What the system can be asked about the permissions, on any make of phone. */
public class ManfacturerBase {
    /** The app-ops mode when an op can't be asked about: not allowed. */
    public static final int MODE_UNKNOWN = AppOpsManager.MODE_IGNORED;

    public static boolean isFloatWindowAllowed(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** The app-ops mode of drawing over other apps: 0 allowed, 1 ignored, 2 errored, 3 default. */
    public static int getFloatWindowOpState(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.getPackageName());
    }

    /** Whether the app is the phone's call app, the one that shows the call page. */
    public static boolean hasReplaceCallPagePermission(Context context) {
        TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        return telecom != null && context.getPackageName().equals(telecom.getDefaultDialerPackage());
    }

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** The app-ops mode of showing on the lock screen (a ROM op, asked by its number). */
    public static int getLockDisplayState(Context context) {
        return checkOp(context, 10020);
    }

    /** The mode of an app-ops number that the public API doesn't name; {@link #MODE_UNKNOWN} where the system has none. */
    public static int checkOp(Context context, int op) {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return (Integer) AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(appOps, op, Binder.getCallingUid(), context.getPackageName());
        } catch (Exception e) {
            return MODE_UNKNOWN;
        }
    }
}
