package app.ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.telecom.TelecomManager;

import com.lorvono.permission.Integrate.Permission;

/**
 * The base of the permission executors ({@link PermissionFactory} picks one by the make of phone): a
 * permission is requested by opening the system page where the user allows it.
 */
public abstract class VivoAutoStartHelper extends PermissionSettingsLauncher {
    protected final Context context;

    protected VivoAutoStartHelper(Context context) {
        this.context = context;
    }

    @Override
    public void launchPermission(Permission permission) {
        Intent intent = settingsIntent(permission);
        if (intent == null) {
            // No page of its own: the app's permission page.
            startPermissionSettings(context);
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The system page for the permission, or null where it has none. */
    protected Intent settingsIntent(Permission permission) {
        Uri pkg = Uri.parse("package:" + context.getPackageName());
        switch (permission) {
            case SUSPENDEDTOAST:
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg);
            case SYSTEMSETTING:
                return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, pkg);
            case NOTIFICATIONBAR:
                return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            case PACKAGEUSAGESTATS:
                return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            case NOTIFICATIONREAD:
            case NOTICEOFTAKEOVER:
                return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            case REPLACEACLLPAGE:
                return new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                        .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, context.getPackageName());
            default:
                return null;
        }
    }
}
