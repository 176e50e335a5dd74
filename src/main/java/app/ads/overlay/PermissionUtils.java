/*
 * Static helpers that report whether the app holds runtime, app-op and vendor-specific
 * permissions. hasPermission is the entry point: it switches on a Permission value and hands each
 * case to a ROM-specific check chosen through RomChecker, to a platform API, or to a boolean from
 * PermissionProvider that defaults to false. checkOp queries AppOpsManager by reflection and backs
 * canDrawOverlays. isServiceEnabled scans a colon-separated secure setting for this app's service.
 * The null and emptiness helpers build on one another: isEmpty uses isNotEmpty, which uses
 * isNotNull, which uses isNull.
 */
package app.ads.overlay;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.lorvono.permission.Integrate.Permission;
import com.lorvono.permission.manufacturer.ManfacturerBase;
import com.lorvono.permission.manufacturer.miui.MIUIPermissionBase;
import com.lorvono.permission.provider.PermissionProvider;

import java.util.List;

public class PermissionUtils {
    /**
     * A null list counts as empty as well, since this negates isNotEmpty.
     */
    public static boolean isEmpty(List list) {
        return !isNotEmpty(list);
    }

    public static boolean isNotEmpty(List list) {
        return isNotNull(list) && list.size() > 0;
    }

    /**
     * The identifier is the package name, a decoded separator and serviceName joined together, and
     * it is matched against each entry ignoring case.
     */
    public static boolean isServiceEnabled(Context context, String serviceName) {
        String serviceId = context.getPackageName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + serviceName;
        int enabled = 0;
        try {
            // If this setting is missing, enabled stays 0 and the method returns false without
            // reading the list.
            enabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Settings.SettingNotFoundException e) {
        }
        TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
        if (enabled == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String enabledServices = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null list skips the scan and ends in false.
            if (enabledServices != null) {
                simpleStringSplitter.setString(enabledServices);
                while (simpleStringSplitter.hasNext()) {
                    String next = simpleStringSplitter.next();
                    if (next.equalsIgnoreCase(serviceId)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return true;
                    }
                }
            }
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return false;
    }

    // Invokes an AppOpsManager method by reflection; a result of 0 (MODE_ALLOWED) counts as granted.
    @TargetApi(19)
    public static boolean checkOp(Context context, int op) {
        // Below API 19 there is no AppOpsManager, so the op always counts as not granted.
        if (Build.VERSION.SDK_INT >= 19) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // The method is found by a decoded name with an (int, int, String) signature and
                // called with the op, the calling uid from Binder and this package name.
                return ((Integer) AppOpsManager.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE, String.class).invoke(appOpsManager, Integer.valueOf(op), Integer.valueOf(Binder.getCallingUid()), context.getPackageName())).intValue() == 0;
            } catch (Exception e) {
                Log.getStackTraceString(e);
                // Any failure returns false, whether the method is missing, the call throws or the
                // result is not an Integer.
                return false;
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }

    public static boolean isNotNull(Object obj) {
        return !isNull(obj);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean canDrawOverlays(Context context) {
        // Before API 19 the answer is true; from API 19 on, checkOp decides using op code 24.
        if (Build.VERSION.SDK_INT >= 19) {
            return checkOp(context, 24);
        }
        return true;
    }

    public static void openAppSettings(Context context) {
        // No intent flags are set, so the caller must pass a context that can start an activity
        // without FLAG_ACTIVITY_NEW_TASK, such as an Activity.
        context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * A null permission returns false. Cases that break out return granted, which stays false
     * unless a SUSPENDEDTOAST branch sets it from a stored flag.
     */
    public static boolean hasPermission(Context context, Permission permission) {
        boolean granted = false;
        if (permission == null) {
            return false;
        }
        switch (permission) {
            case SUSPENDEDTOAST:
                if (RomChecker.getRomType() == RomChecker.ROM_VIVO) {
                    return ManfacturerBase.isFloatWindowAllowed(context);
                }
                if (RomChecker.getRomType() == RomChecker.ROM_MIUI) {
                    return canDrawOverlays(context);
                }
                try {
                    if (Build.VERSION.SDK_INT >= 19) {
                        // On API 19 and later, MODE_ERRORED falls back to a stored flag,
                        // MODE_ALLOWED returns true, and any other mode breaks out with granted
                        // still false.
                        if (ManfacturerBase.getFloatWindowOpState(context) == AppOpsManager.MODE_ERRORED) {
                            granted = PermissionProvider.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            break;
                        }
                        if (ManfacturerBase.getFloatWindowOpState(context) == AppOpsManager.MODE_ALLOWED) {
                            return true;
                        }
                        break;
                    }
                    granted = PermissionProvider.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    break;
                } catch (Exception unused) {
                    // An exception from the op-state query also falls back to a stored flag that
                    // defaults to false.
                    granted = PermissionProvider.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    break;
                }
            case SELFSTARTING:
                // On a custom ROM the self-start state must be exactly 0. On any other ROM, a
                // stored flag decides.
                if (RomChecker.isCustomRom()) {
                    return RomPermissionChecker.getSelfStartingState(context) == 0;
                }
                if (PermissionProvider.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    return true;
                }
                break;
            case SYSTEMSETTING:
                // Settings.System.canWrite decides only on API 23 or later on a non-MIUI ROM. On
                // MIUI or an older release, a stored flag decides instead.
                if (Build.VERSION.SDK_INT >= 23 && !MIUIPermissionBase.isMiuiRom()
                        ? Settings.System.canWrite(context)
                        : PermissionProvider.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    return true;
                }
                break;
            case REPLACEACLLPAGE:
                if (ManfacturerBase.hasReplaceCallPagePermission(context)) {
                    return true;
                }
                break;
            case NOTIFICATIONBAR:
                // Vivo, MIUI and OPPO all use the vendor check, and every other ROM asks
                // NotificationManagerCompat.
                if (RomChecker.getRomType() != RomChecker.ROM_VIVO && RomChecker.getRomType() != RomChecker.ROM_MIUI) {
                    if (RomChecker.getRomType() == RomChecker.ROM_OPPO) {
                        return ManfacturerBase.areNotificationsEnabled(context);
                    }
                    return NotificationManagerCompat.from(context).areNotificationsEnabled();
                }
                return ManfacturerBase.areNotificationsEnabled(context);
            case NOTICEOFTAKEOVER:
                if (PermissionProvider.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                    return true;
                }
                break;
            case LOCKDISPALY:
                if (RomChecker.getRomType() == RomChecker.ROM_VIVO) {
                    // On vivo, a lock-display state of 0 means granted. Every other ROM uses the
                    // stored flag.
                    return ManfacturerBase.getLockDisplayState(context) == 0;
                }
                return PermissionProvider.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            case BACKSTAGEPOPUP:
                if (RomChecker.isCustomRom()) {
                    // A background-popup state of 0 means granted, but only on custom ROMs.
                    return RomPermissionChecker.getBackgroundPopupState(context) == 0;
                }
                return PermissionProvider.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            case PACKAGEUSAGESTATS:
                // Access is inferred from whether a query from epoch 0 to now returns any
                // UsageStats. A null or empty list gives false, and below API 21 the answer is
                // true.
                if (Build.VERSION.SDK_INT >= 21) {
                    long currentTimeMillis = System.currentTimeMillis();
                    List<UsageStats> usageStats = ((UsageStatsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0L, currentTimeMillis);
                    if (usageStats == null || usageStats.isEmpty()) {
                        return false;
                    }
                }
                return true;
            case NOTIFICATIONREAD:
                return NotificationAccess.isEnabled(context);
            // Any unlisted value breaks out and returns granted, which is still false.
            default:
                break;
        }
        return granted;
    }
}
