package com.lorvono.permission.manufacturer.oppo.safe;

import android.content.Context;

import app.ads.overlay.VivoAutoStartHelper;

/** The permission executor on OPPO phones with the safe centre: it opens the system's own page for each permission. */
public class OppoPermissionExecute extends VivoAutoStartHelper {
    public OppoPermissionExecute(Context context) {
        super(context);
    }
}
