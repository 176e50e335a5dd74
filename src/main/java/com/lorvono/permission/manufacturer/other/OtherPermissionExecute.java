package com.lorvono.permission.manufacturer.other;

import android.content.Context;

import app.ads.overlay.VivoAutoStartHelper;

/** The permission executor on any other phone: it opens the system's own page for each permission. */
public class OtherPermissionExecute extends VivoAutoStartHelper {
    public OtherPermissionExecute(Context context) {
        super(context);
    }
}
