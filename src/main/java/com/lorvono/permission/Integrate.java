package com.lorvono.permission;

/** The permission module's catalogue. */
public final class Integrate {

    private Integrate() {
    }

    /** The permissions the one-key fix deals with: a short name and what the app does with each. */
    public enum Permission {
        SUSPENDEDTOAST("悬浮窗", "在其他应用上方显示提醒"),
        SELFSTARTING("自启动", "在后台启动，按时清理"),
        LOCKDISPALY("锁屏显示", "在锁屏上显示清理结果"),
        BACKSTAGEPOPUP("后台弹出界面", "从后台打开清理页面"),
        SYSTEMSETTING("修改系统设置", "调节亮度和省电模式"),
        REPLACEACLLPAGE("来电页面", "显示本应用的来电页面"),
        NOTIFICATIONBAR("通知栏", "发送清理提醒"),
        NOTICEOFTAKEOVER("通知接管", "收拢通知，供通知清理使用"),
        PACKAGEUSAGESTATS("使用情况访问权限", "查看哪些应用占用内存和电量"),
        NOTIFICATIONREAD("通知使用权", "读取通知以便清理");

        private final String name;
        private final String permissionDesc;

        Permission(String name, String permissionDesc) {
            this.name = name;
            this.permissionDesc = permissionDesc;
        }

        public String getName() {
            return name;
        }

        public String getPermissionDesc() {
            return permissionDesc;
        }
    }
}
