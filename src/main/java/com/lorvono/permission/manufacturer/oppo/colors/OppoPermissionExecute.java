package com.lorvono.permission.manufacturer.oppo.colors;

import android.content.Context;

import app.ads.overlay.VivoAutoStartHelper;

/** The permission executor on OPPO phones with ColorOS: it opens the system's own page for each permission. */
public class OppoPermissionExecute extends VivoAutoStartHelper {
    public OppoPermissionExecute(Context context) {
        super(context);
    }
}
