/*
 * Maps each Permission to the label and icon shown for it, preferring values from the object
 * returned by VivoPermissionChecker.getInstance() and falling back to local ones.
 * getPermissionText and getPermissionIcon are independent static lookups that share no state. Each
 * branch calls getInstance() again, so results follow whatever the checker holds at call time.
 * Text falls back to a StringDecoder.decode result or to the permission's own description or name.
 * Icons fall back to mipmap resources from R.
 */
package app.ads.overlay;

import android.text.TextUtils;

import com.lorvono.permission.Integrate.Permission;
import com.innobi.cleanpro.R;

public class PermissionResources {

    /**
     * Returns null for a permission that no case matches. A null argument throws
     * NullPointerException at the switch, because a Java switch on an enum dereferences it.
     */
    public static String getPermissionText(Permission permission) {
        String permissionText = null;
        switch (permission) {
            case BACKSTAGEPOPUP: {
                // TextUtils.isEmpty treats both null and "" as absent, so the checker's
                // description is used only when it has at least one character. The getter is then
                // called a second time to read the value that is returned.
                if (!TextUtils.isEmpty(VivoPermissionChecker.getInstance().getBackstagePopupDesc())) {
                    permissionText = VivoPermissionChecker.getInstance().getBackstagePopupDesc();
                } else {
                    // Without a checker description, this case takes its text from
                    // StringDecoder.decode rather than from the Permission itself.
                    permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            }
            case NOTICEOFTAKEOVER: {
                if (!TextUtils.isEmpty(VivoPermissionChecker.getInstance().getNoticeOfTakeoverDesc())) {
                    permissionText = VivoPermissionChecker.getInstance().getNoticeOfTakeoverDesc();
                } else {
                    permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            }
            case PACKAGEUSAGESTATS: {
                if (!TextUtils.isEmpty(VivoPermissionChecker.getInstance().getNoticeOfTakeoverDesc())) {
                    permissionText = VivoPermissionChecker.getInstance().getNoticeOfTakeoverDesc();
                } else {
                    // Prefers the permission's own description and uses its name only when that
                    // description is null. An empty description is still returned, since this is a
                    // null test rather than isEmpty.
                    permissionText = permission.getPermissionDesc() != null ? permission.getPermissionDesc() : permission.getName();
                }
                break;
            }
            case SYSTEMSETTING: {
                if (!TextUtils.isEmpty(VivoPermissionChecker.getInstance().getSystemSettingDesc())) {
                    permissionText = VivoPermissionChecker.getInstance().getSystemSettingDesc();
                } else {
                    permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            }
            case REPLACEACLLPAGE: {
                if (!TextUtils.isEmpty(VivoPermissionChecker.getInstance().getReplaceAcllPageDesc())) {
                    permissionText = VivoPermissionChecker.getInstance().getReplaceAcllPageDesc();
                } else {
                    permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            }
            case LOCKDISPALY: {
                if (!TextUtils.isEmpty(VivoPermissionChecker.getInstance().getLockDisplayDesc())) {
                    permissionText = VivoPermissionChecker.getInstance().getLockDisplayDesc();
                } else {
                    permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            }
            case SELFSTARTING: {
                if (!TextUtils.isEmpty(VivoPermissionChecker.getInstance().getSelfStartingDesc())) {
                    permissionText = VivoPermissionChecker.getInstance().getSelfStartingDesc();
                } else {
                    permissionText = permission.getPermissionDesc() != null ? permission.getPermissionDesc() : permission.getName();
                }
                break;
            }
            case SUSPENDEDTOAST: {
                if (!TextUtils.isEmpty(VivoPermissionChecker.getInstance().getSuspendedToastDesc())) {
                    permissionText = VivoPermissionChecker.getInstance().getSuspendedToastDesc();
                } else {
                    permissionText = permission.getPermissionDesc() != null ? permission.getPermissionDesc() : permission.getName();
                }
                break;
            }
            case NOTIFICATIONBAR: {
                if (!TextUtils.isEmpty(VivoPermissionChecker.getInstance().getNotificationBarDesc())) {
                    permissionText = VivoPermissionChecker.getInstance().getNotificationBarDesc();
                } else {
                    permissionText = permission.getPermissionDesc() != null ? permission.getPermissionDesc() : permission.getName();
                }
                break;
            }
            case NOTIFICATIONREAD: {
                // This case never consults the checker and always takes the permission's own
                // description, or its name when the description is null.
                permissionText = permission.getPermissionDesc() != null ? permission.getPermissionDesc() : permission.getName();
                break;
            }
        }
        // Null when no case matched, so callers that display this text must cope with a missing
        // label.
        return permissionText;
    }

    /**
     * Starts at -1 so that a permission matched by no case returns -1 rather than a resource ID. A
     * null argument throws NullPointerException at the switch.
     */
    public static int getPermissionIcon(Permission permission) {
        int permissionIcon = -1;
        switch (permission) {
            case BACKSTAGEPOPUP: {
                // A checker icon of 0 counts as unset, since 0 is not a valid Android resource ID.
                // Any non-zero value, negative included, is returned unchanged.
                if (VivoPermissionChecker.getInstance().getBackstagePopupIcon() != 0) {
                    permissionIcon = VivoPermissionChecker.getInstance().getBackstagePopupIcon();
                } else {
                    // Local mipmap fallback, used only when the checker reports 0 for this icon.
                    permissionIcon = R.mipmap.icon_fix_backstagepopup;
                }
                break;
            }
            case NOTICEOFTAKEOVER: {
                if (VivoPermissionChecker.getInstance().getNoticeOfTakeoverIcon() != 0) {
                    permissionIcon = VivoPermissionChecker.getInstance().getNoticeOfTakeoverIcon();
                } else {
                    permissionIcon = R.mipmap.wk_icon_fix_noticeoftakeover;
                }
                break;
            }
            case PACKAGEUSAGESTATS: {
                // This case skips the checker entirely and always returns the local notification
                // icon, the same resource the NOTIFICATIONBAR fallback uses.
                permissionIcon = R.mipmap.icon_notification;
                break;
            }
            case SYSTEMSETTING: {
                if (VivoPermissionChecker.getInstance().getSystemSettingIcon() != 0) {
                    permissionIcon = VivoPermissionChecker.getInstance().getSystemSettingIcon();
                } else {
                    permissionIcon = R.mipmap.icon_fix_systemsetting;
                }
                break;
            }
            case REPLACEACLLPAGE: {
                if (VivoPermissionChecker.getInstance().getReplaceAcllPageIcon() != 0) {
                    permissionIcon = VivoPermissionChecker.getInstance().getReplaceAcllPageIcon();
                } else {
                    permissionIcon = R.mipmap.icon_fix_replaceacllpage;
                }
                break;
            }
            case LOCKDISPALY: {
                if (VivoPermissionChecker.getInstance().getLockDisplayIcon() != 0) {
                    permissionIcon = VivoPermissionChecker.getInstance().getLockDisplayIcon();
                } else {
                    permissionIcon = R.mipmap.icon_fix_lock;
                }
                break;
            }
            case SELFSTARTING: {
                if (VivoPermissionChecker.getInstance().getSelfStartingIcon() != 0) {
                    permissionIcon = VivoPermissionChecker.getInstance().getSelfStartingIcon();
                } else {
                    // Example: for SELFSTARTING with a checker icon of 0, the result is
                    // R.mipmap.wk_self_starting_icon; with any non-zero checker icon, that value
                    // is returned as is.
                    permissionIcon = R.mipmap.wk_self_starting_icon;
                }
                break;
            }
            case SUSPENDEDTOAST: {
                if (VivoPermissionChecker.getInstance().getSuspendedToastIcon() != 0) {
                    permissionIcon = VivoPermissionChecker.getInstance().getSuspendedToastIcon();
                } else {
                    permissionIcon = R.mipmap.wk_icon_fix_supendedtoast;
                }
                break;
            }
            case NOTIFICATIONBAR: {
                if (VivoPermissionChecker.getInstance().getNotificationBarIcon() != 0) {
                    permissionIcon = VivoPermissionChecker.getInstance().getNotificationBarIcon();
                } else {
                    permissionIcon = R.mipmap.icon_notification;
                }
                break;
            }

            // A new Permission constant needs a case here and in getPermissionText; otherwise it
            // yields -1 here and null there.
            case NOTIFICATIONREAD: {
                if (VivoPermissionChecker.getInstance().getNoticeOfTakeoverIcon() != 0) {
                    permissionIcon = VivoPermissionChecker.getInstance().getNoticeOfTakeoverIcon();
                } else {
                    permissionIcon = R.mipmap.wk_icon_fix_noticeoftakeover;
                }
                break;
            }
        }
        // Either a checker-supplied non-zero ID, an R.mipmap fallback, or -1 for an unmatched
        // permission; callers should check for -1 before loading a drawable.
        return permissionIcon;
    }


}
