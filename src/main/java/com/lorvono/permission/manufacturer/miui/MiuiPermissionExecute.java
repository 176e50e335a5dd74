package com.lorvono.permission.manufacturer.miui;

import android.content.Context;

import app.ads.overlay.VivoAutoStartHelper;

/** The permission executor on MIUI phones: it opens the system's own page for each permission. */
public class MiuiPermissionExecute extends VivoAutoStartHelper {
    public MiuiPermissionExecute(Context context) {
        super(context);
    }
}
