package com.lorvono.permission.manufacturer.vivo;

import android.content.Context;

import app.ads.overlay.VivoAutoStartHelper;

/** The permission executor on vivo phones: it opens the system's own page for each permission. */
public class VivoPermissionExecute extends VivoAutoStartHelper {
    public VivoPermissionExecute(Context context) {
        super(context);
    }
}
