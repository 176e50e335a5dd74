package com.lorvono.permission.provider;

import android.content.Context;

/** The permission module's stored flags, for the permissions the system can't be asked about. */
public final class PermissionProvider {
    private static final String NAME = "permission_provider";

    private PermissionProvider() {
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}
