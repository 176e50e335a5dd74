package app.ads.overlay;

import android.accessibilityservice.AccessibilityService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.accessibility.AccessibilityEvent;

import com.lorvono.permission.Integrate.Permission;
import com.lorvono.permission.manufacturer.miui.MIUIPermissionBase;

import java.util.ArrayList;

/**
 * 权限设置启动器
 */
public class PermissionSettingsLauncher {

    /**
     * 启动权限设置页面
     */
    public static void startPermissionSettings(Context context) {
        Intent intent = null;
        if (MIUIPermissionBase.isMiuiV5() ||
            MIUIPermissionBase.isMiuiV6() ||
            MIUIPermissionBase.isMiuiV7() ||
            MIUIPermissionBase.isMiuiV8() ||
            RomChecker.isCustomRom()) {

            intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            byte[] key1 = new byte[]{};
            byte[] data1 = new byte[]{};
            String pkgName = StringDecoder.decode(key1, data1);
            byte[] key2 = new byte[]{};
            byte[] data2 = new byte[]{};
            String className = StringDecoder.decode(key2, data2);
            intent.setClassName(pkgName, className);
        } else {
            byte[] key3 = new byte[]{};
            byte[] data3 = new byte[]{};
            String action = StringDecoder.decode(key3, data3);
            intent = new Intent(action);
            byte[] key4 = new byte[]{};
            byte[] data4 = new byte[]{};
            String packagePrefix = StringDecoder.decode(key4, data4);
            intent.setData(Uri.parse(packagePrefix + context.getPackageName()));
        }

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            if (RomChecker.getRomType() == RomChecker.ROM_MIUI) {
                intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                byte[] key5 = new byte[]{};
                byte[] data5 = new byte[]{};
                String pkgName2 = StringDecoder.decode(key5, data5);
                byte[] key6 = new byte[]{};
                byte[] data6 = new byte[]{};
                String className2 = StringDecoder.decode(key6, data6);
                intent.setClassName(pkgName2, className2);
                try {
                    context.startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 创建权限页面意图
     */
    public static Intent createPermissionIntent(Context context) {
        Intent intent = null;
        if (MIUIPermissionBase.isMiuiV5() ||
            MIUIPermissionBase.isMiuiV6() ||
            MIUIPermissionBase.isMiuiV7()) {

            Intent permDetail = new Intent();
            String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            permDetail.putExtra(extraKey, context.getPackageName());

            byte[] key7 = new byte[]{};
            byte[] data7 = new byte[]{};
            String pkgName3 = StringDecoder.decode(key7, data7);
            byte[] key8 = new byte[]{};
            byte[] data8 = new byte[]{};
            String className3 = StringDecoder.decode(key8, data8);
            permDetail.setClassName(pkgName3, className3);
            intent = permDetail;
        } else {
            byte[] key9 = new byte[]{};
            byte[] data9 = new byte[]{};
            String action = StringDecoder.decode(key9, data9);
            intent = new Intent(action);
            byte[] key10 = new byte[]{};
            byte[] data10 = new byte[]{};
            String dataPrefix = StringDecoder.decode(key10, data10);
            intent.setData(Uri.parse(dataPrefix + context.getPackageName()));
        }
        return intent;
    }

    public void onAccessibilityEvent(AccessibilityService accessibilityService, AccessibilityEvent accessibilityEvent) {
    }

    public void onServiceConnected(AccessibilityService accessibilityService) {
    }

    public void requestSystemSetting() {
        launchPermission(Permission.SYSTEMSETTING);
    }

    public void requestPackageUsageStats() {
        launchPermission(Permission.PACKAGEUSAGESTATS);
    }

    public ArrayList<Permission> getPermissions() {
        PermissionManager permissionManager = PermissionManager.getInstance();
        return permissionManager.getPermissionList();
    }

    public void requestPermission(Permission permission) {
        switch (permission) {
            case SUSPENDEDTOAST:
                requestSuspendedToast();
                break;
            case SELFSTARTING:
                requestSelfStarting();
                break;
            case NOTIFICATIONREAD:
                requestNotificationRead();
                break;
            case NOTIFICATIONBAR:
                requestNotificationBar();
                break;
            case LOCKDISPALY:
                requestLockDisplay();
                break;
            case BACKSTAGEPOPUP:
                requestBackstagePopup();
                break;
            case REPLACEACLLPAGE:
                requestReplaceCallPage();
                break;
            case NOTICEOFTAKEOVER:
                requestNoticeOfTakeover();
                break;
            case PACKAGEUSAGESTATS:
                requestPackageUsageStats();
                break;
            case SYSTEMSETTING:
                requestSystemSetting();
                break;
            default:
                break;
        }
    }

    public void requestNoticeOfTakeover() {
        launchPermission(Permission.NOTICEOFTAKEOVER);
    }

    public void requestReplaceCallPage() {
        launchPermission(Permission.REPLACEACLLPAGE);
    }

    public void requestBackstagePopup() {
        launchPermission(Permission.BACKSTAGEPOPUP);
    }

    public void requestNotificationBar() {
        launchPermission(Permission.NOTIFICATIONBAR);
    }

    public void requestSuspendedToast() {
        launchPermission(Permission.SUSPENDEDTOAST);
    }

    public void requestSelfStarting() {
        launchPermission(Permission.SELFSTARTING);
    }

    public void requestLockDisplay() {
        launchPermission(Permission.LOCKDISPALY);
    }

    public void requestNotificationRead() {
        launchPermission(Permission.NOTIFICATIONREAD);
    }

    public void launchPermission(Permission permission) {
    }
}
