package app.ads.overlay;

/**
 * The texts and icons that vivo phones show for the permissions instead of the module's own; empty
 * (and 0) where the module's own are shown.
 */
public final class VivoPermissionChecker {
    private static VivoPermissionChecker instance;

    private String backstagePopupDesc = "";
    private int backstagePopupIcon;
    private String noticeOfTakeoverDesc = "";
    private int noticeOfTakeoverIcon;
    private String systemSettingDesc = "";
    private int systemSettingIcon;
    private String replaceAcllPageDesc = "";
    private int replaceAcllPageIcon;
    private String lockDisplayDesc = "";
    private int lockDisplayIcon;
    private String selfStartingDesc = "";
    private int selfStartingIcon;
    private String suspendedToastDesc = "";
    private int suspendedToastIcon;
    private String notificationBarDesc = "";
    private int notificationBarIcon;

    public static synchronized VivoPermissionChecker getInstance() {
        if (instance == null) {
            instance = new VivoPermissionChecker();
        }
        return instance;
    }

    public String getBackstagePopupDesc() {
        return backstagePopupDesc;
    }

    public int getBackstagePopupIcon() {
        return backstagePopupIcon;
    }

    public String getNoticeOfTakeoverDesc() {
        return noticeOfTakeoverDesc;
    }

    public int getNoticeOfTakeoverIcon() {
        return noticeOfTakeoverIcon;
    }

    public String getSystemSettingDesc() {
        return systemSettingDesc;
    }

    public int getSystemSettingIcon() {
        return systemSettingIcon;
    }

    public String getReplaceAcllPageDesc() {
        return replaceAcllPageDesc;
    }

    public int getReplaceAcllPageIcon() {
        return replaceAcllPageIcon;
    }

    public String getLockDisplayDesc() {
        return lockDisplayDesc;
    }

    public int getLockDisplayIcon() {
        return lockDisplayIcon;
    }

    public String getSelfStartingDesc() {
        return selfStartingDesc;
    }

    public int getSelfStartingIcon() {
        return selfStartingIcon;
    }

    public String getSuspendedToastDesc() {
        return suspendedToastDesc;
    }

    public int getSuspendedToastIcon() {
        return suspendedToastIcon;
    }

    public String getNotificationBarDesc() {
        return notificationBarDesc;
    }

    public int getNotificationBarIcon() {
        return notificationBarIcon;
    }
}
