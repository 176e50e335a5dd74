package com.lorvono.permission.manufacturer.oppo.color;

import android.content.Context;

import app.ads.overlay.VivoAutoStartHelper;

/** The permission executor on OPPO phones with the older Color ROM: it opens the system's own page for each permission. */
public class OppoPermissionExecute extends VivoAutoStartHelper {
    public OppoPermissionExecute(Context context) {
        super(context);
    }
}
