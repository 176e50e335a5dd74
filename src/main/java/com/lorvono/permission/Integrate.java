package com.lorvono.permission;

/** The permission module's catalogue. */
public final class Integrate {

    private Integrate() {
    }

    /** The permissions the one-key fix deals with: a short name and what the app does with each. */
    public enum Permission {
        SUSPENDEDTOAST("Floating window", "Show reminders over other apps"),
        SELFSTARTING("Auto start", "Start in the background to keep cleaning on time"),
        LOCKDISPALY("Lock screen display", "Show cleaning results on the lock screen"),
        BACKSTAGEPOPUP("Background pop-up", "Open cleaning pages from the background"),
        SYSTEMSETTING("Modify system settings", "Adjust brightness and power modes"),
        REPLACEACLLPAGE("Call page", "Show the app's call page"),
        NOTIFICATIONBAR("Notifications", "Post cleaning reminders"),
        NOTICEOFTAKEOVER("Notification takeover", "Gather notifications for the notification clean"),
        PACKAGEUSAGESTATS("Usage access", "See which apps use memory and power"),
        NOTIFICATIONREAD("Notification access", "Read notifications to clean them");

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
