/*
 * Static helpers that read facts about the app and device from a Context: a string from
 * Settings.System, the app label from the PackageManager, and the name of the process whose pid
 * matches the caller's. The first two catch failures and return null or a decoded fallback string,
 * while the process lookup lets exceptions propagate.
 */
package io.current.organism.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import app.ads.overlay.StringDecoder;

public class AppUtils {

    // 获取 android id
    public static String getAndroidId(Context mContext) {
        String androidId = null;
        try {
            // Settings.System.getString returns null when the named setting is absent, and a
            // thrown exception is caught, so callers must handle null in both cases.
            androidId = Settings.System.getString(mContext.getContentResolver()
                    , StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    // 获取app名称
    public static String getAppName(Context mContext) {
        try {
            PackageManager packageManager = mContext.getPackageManager();
            ApplicationInfo applicationInfo = mContext.getApplicationInfo();
            return String.valueOf(packageManager.getApplicationLabel(applicationInfo));
        } catch (Throwable e) {
            e.printStackTrace();
            // Any Throwable, not just PackageManager errors, ends here, so the caller always gets
            // a string back.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * 获取当前进程名
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();

        // The cast and the loop below need the decoded service name to yield an ActivityManager; a
        // null result would throw when the loop starts.
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        // Returns null when no entry in the running-process list has this pid.
        return null;
    }
}
