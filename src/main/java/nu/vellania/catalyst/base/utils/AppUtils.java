/*
 * Static helpers that ask the package manager and activity manager about installed apps, icons,
 * labels, versions, install times, the current process and the top task. Others start activities
 * or show a short-lived notification. No method here reads or writes shared state, and none needs
 * a call order. Most lookup failures are caught and turned into a fallback result (null, -1, 0, an
 * empty string or false) instead of being thrown. Intent actions, service names and other string
 * constants come from StringDecoder.decode at the point of use.
 */
package nu.vellania.catalyst.base.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.R;

/**
 * @Decs: 一些常用的App 操作工具类
 */

public class AppUtils {

    /**
     * 获取所有安装的包名
     *
     * @param context 上下文
     * @return
     */
    public static List<String> getAllInstallPackage(Context context) {
        // The intent action and category both come from StringDecoder.decode. Every activity that
        // resolves for them adds its application's package name, so an app with several matching
        // activities appears more than once in the list.
        Intent homeIntent = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        homeIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<ResolveInfo> appList;
        // From API 23 the MATCH_ALL flag is passed so the platform does not filter the results;
        // older releases pass 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            appList = context.getPackageManager()
                    .queryIntentActivities(homeIntent, PackageManager.MATCH_ALL);
        } else {
            appList = context.getPackageManager().queryIntentActivities(homeIntent, 0);
        }
        List<String> allPackageNames = new ArrayList<>();
        for (ResolveInfo resolveInfo : appList) {
            allPackageNames.add(resolveInfo.activityInfo.applicationInfo.packageName);
        }
        return allPackageNames;
    }

    /**
     * 获取指定包的APP 图标,包不存在获取不到则返回null
     *
     * @param context
     * @param packageName
     * @return
     */
    public static Drawable getAppIcon(Context context, String packageName) {
        // A null context or an empty package name returns null before the package manager is
        // touched. An unknown package throws NameNotFoundException, which the catch also maps to
        // null.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            return applicationInfo.loadIcon(pm);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取指定app 安装时间
     *
     * @param context
     * @param pkgName
     * @return 获取指定app 安装时间
     */
    public static long getAppInstallTime(Context context, String pkgName) {

        // -1 is returned for a null context, an empty name or a failed lookup; otherwise
        // firstInstallTime is returned in milliseconds since the epoch.
        long installTime = -1;
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return installTime;
        }
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, 0);
            if (packageInfo != null) {
                installTime = packageInfo.firstInstallTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installTime;
    }

    /**
     * 获取app 名称
     *
     * @param context
     * @param pkgName Target package name.
     * @return String
     */
    public static String getAppName(Context context, String pkgName) {
        // Unlike getAppIcon there is no argument check. A null context throws inside the try and,
        // like an unknown package, quietly yields null.
        String appName = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(pkgName, 0);
            appName = appInfo.loadLabel(pm).toString();
        } catch (Exception e) {
        }
        return appName;
    }

    /**
     * 获取指定App 的Version Code
     *
     * @param context
     * @param packageName
     * @return
     */
    public static int getAppVersionCode(Context context, String packageName) {
        // 0 is returned when the lookup fails; the method reads the int versionCode field of
        // PackageInfo.
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取指定App 的 Version Name
     *
     * @param context
     * @param packageName
     * @return
     */
    public static String getAppVersionName(Context context, String packageName) {
        // The empty string is returned on failure, but null can still come back when the package
        // declares no versionName, since that field is passed through unchecked.
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
            version = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取当前APP 的进程名
     *
     * @param context
     * @return
     */
    public static String getCurProcessName(Context context) {

        // Three sources are tried in order: Application.getProcessName from API 28, then a file
        // read, then the running-process list. An empty result at one step moves on to the next.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName))
                return processName;
        }

        BufferedReader cmdlineReader = null;
        try {
            // The file path is built from two decoded parts placed around this process id; only
            // the first line is used, after trimming.
            cmdlineReader = new BufferedReader(
                    new FileReader(new File(StringDecoder.decode(
                            new byte[]{}, new byte[]{}) + Process.myPid()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            // If the file is empty, readLine returns null and trim throws; the catch then falls
            // through to the activity-manager lookup.
            String line = cmdlineReader.readLine().trim();
            cmdlineReader.close();
            if (!TextUtils.isEmpty(line))
                return line;

        } catch (Exception e) {
            e.printStackTrace();
        }

        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        // A non-null list ends the search here, so a pid with no match returns null. The
        // reflection fallback is reached only when the list itself is null.
        if (runningApps != null) {
            for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }
            return null;
        }

        return getCurrentProcessNameByActivityThread();
    }

    /**
     * Looks up a no-argument method by reflection, on a class named by decoded strings and loaded
     * through the framework class loader without initialising it. A non-String result or any
     * Throwable yields null.
     */
    public static String getCurrentProcessNameByActivityThread() {
        String processName = null;
        try {
            @SuppressLint("PrivateApi")
            final Method declaredMethod = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), false,
                    Application.class.getClassLoader()).getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            // Invoking with a null receiver works only because the target method is expected to be
            // static.
            final Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            // ignore
        }

        return processName;

    }

    /**
     * 获取应用启动类的类名
     *
     * @param context
     * @return
     */
    public static String getLauncherPackageName(Context context) {

        // This app's own PackageInfo is read only for its package name; a failed read returns
        // null.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return null;
        }

        // Queries activities for the decoded action and category, restricted to this package, and
        // returns the activity's class name rather than its package.
        Intent resolveIntent = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        resolveIntent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resolveIntent.setPackage(packageInfo.packageName);

        List<ResolveInfo> resolveInfoList = context.getPackageManager()
                .queryIntentActivities(resolveIntent, 0);

        // An empty result returns null; with several matches, the order of the list decides which
        // class name is returned.
        ResolveInfo resolveInfo = resolveInfoList.isEmpty() ? null : resolveInfoList.iterator().next();
        if (resolveInfo != null) {
            String pkgName = resolveInfo.activityInfo.packageName;
            String className = resolveInfo.activityInfo.name;
            return className;
        }
        return null;
    }

    /**
     * Return the name of the top activity.
     *
     * Need permission: <uses-permission android:name="android.permission.GET_TASKS"/>
     *
     * @return the name of the top activity
     */
    public static String getTopActivityClassName(Context context) {
        // getRunningTasks is asked for at most 10 tasks. On recent platforms it may report only
        // the caller's own tasks.
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        String packageName = context.getPackageName();
        List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(10);
        if (taskInfos != null && !taskInfos.isEmpty()) {
            int size = taskInfos.size();
            // i starts at 0, so when no task has this package as its top or base activity, the
            // first task's top activity is returned.
            int i = 0;
            for (int index = 0; index < size; index++) {
                ActivityManager.RunningTaskInfo taskInfo = taskInfos.get(index);
                if (taskInfo.topActivity.getPackageName().equals(packageName)
                        || taskInfo.baseActivity.getPackageName().equals(packageName)) {
                    i = index;
                    break;
                }
            }
            return taskInfos.get(i).topActivity.getClassName();
        }
        return null;
    }

    /**
     * 安装指定路径的apk
     *
     * @param filePath apk 文件路径
     * @param context
     */
    public static void installApk(String filePath, Context context) {
        // The action, the URI prefix and the MIME type are decoded strings, and the file path is
        // appended directly to the prefix. The new-task flag lets a non-activity context start the
        // intent. The boolean from startActivitySafely is dropped, so the caller cannot tell
        // whether anything handled the intent.
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setDataAndType(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
    }

    /**
     * 判断当前App 是否处于前台
     *
     * @param context
     * @return
     */
    public static boolean isAppForeground(Context context) {
        // Only the process whose name equals the package name is checked, so secondary processes
        // with other names are ignored. Only IMPORTANCE_FOREGROUND counts, so a visible but not
        // foreground process reports false. Any exception also yields false.
        try {
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (activityManager == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> runningApps =
                    activityManager.getRunningAppProcesses();
            if (runningApps == null) {
                return false;
            }
            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.processName.equals(packageName)) {
                    return procInfo.importance
                            == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 判断指定包名的App 是否已安装
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAppInstall(Context context, String packageName) {
        // Installed means getPackageInfo returned non-null without throwing. A null context or an
        // empty name gives false with no lookup.
        boolean installed = false;
        if (context != null && !TextUtils.isEmpty(packageName)) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (Exception e) {
                e.printStackTrace();
                packageInfo = null;
            }
            if (packageInfo != null) {
                installed = true;
            }
        }
        return installed;
    }

    /**
     * 启动指定包名的App
     *
     * @param context
     * @param packageName
     * @return 是否启动成功
     */
    public static boolean launchApp(Context context, String packageName) {
        // true only means startActivity returned without throwing; any exception, including one
        // caused by a package with no launch intent, gives false.
        boolean launched;
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            launched = true;
        } catch (Exception e) {
            e.printStackTrace();
            launched = false;
        }
        return launched;
    }

    /**
     * 显示一条通知，两秒后自动移除
     *
     * @param iconRes 小图标
     * @param context
     * @param title   标题
     * @param content 内容
     */
    public static void showAppNotify(@DrawableRes int iconRes, Context context, String title,
            String content) {
        // The channel id and the notification tag are both the app_name string, and 65670 is the
        // id. The later cancel, using the same tag and id, therefore removes this notification,
        // and a second call replaces the first.
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String channelId = context.getString(R.string.app_name);
            // From API 26 a channel is required. Creating it on every call updates the existing
            // channel with that id rather than adding a new one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                        new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH));
            }
            Notification notification = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(iconRes).setContentTitle(title).setContentText(content)
                    .setPriority(NotificationCompat.PRIORITY_HIGH).setAutoCancel(true).build();
            notificationManager.notify(context.getString(R.string.app_name), 65670, notification);
            // A plain background thread sleeps two seconds and then cancels the notification. If
            // the thread is interrupted, it cancels early. The captured context stays referenced
            // until the thread ends.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(R.string.app_name), 65670);
                }
            }).start();
        } catch (Exception e) {
        }
    }

    /**
     * 启动Activity，出现异常时返回false
     *
     * @param context
     * @param intent
     * @return
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        // Any exception from startActivity, such as no matching activity or a missing new-task
        // flag when starting from a non-activity context, is printed and turned into false.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取当前app 名称
     *
     * @param context
     * @return
     */
    public static String getAppName(Context context) {
        // The label is read from this app's own ApplicationInfo, so no package-name lookup is
        // involved; any Throwable still maps to null.
        try {
            return String.valueOf(context.getPackageManager()
                    .getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取当前app 安装时间
     *
     * @param context
     * @return
     */
    public static long getAppInstallTime(Context context) {
        // The package name comes from the blankj AppUtils helper instead of the given context. The
        // rest mirrors the two-argument getAppInstallTime and returns -1 on any miss.
        String appPackageName = com.blankj.utilcode.util.AppUtils.getAppPackageName();
        long installTime = -1;
        if (context == null || TextUtils.isEmpty(appPackageName)) {
            return installTime;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
            if (packageInfo != null) {
                installTime = packageInfo.firstInstallTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installTime;
    }


    /**
     * Public, non-final static field set from StringDecoder.decode when AppUtils is first loaded.
     */
    public static String mSecret = StringDecoder.decode(new byte[]{}, new byte[]{});



}
