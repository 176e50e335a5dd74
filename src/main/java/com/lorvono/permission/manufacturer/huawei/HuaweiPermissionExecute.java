package com.lorvono.permission.manufacturer.huawei;

import android.content.Context;

import app.ads.overlay.VivoAutoStartHelper;

/** The permission executor on Huawei phones: it opens the system's own page for each permission. */
public class HuaweiPermissionExecute extends VivoAutoStartHelper {
    public HuaweiPermissionExecute(Context context) {
        super(context);
    }
}
