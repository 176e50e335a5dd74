/*
 * Builds a helper that, given a Context, fetches a system service by a decoded name and casts it
 * to NotificationManager, keeping it only locally.
 */
package com.obvadex.common.utils;

import android.app.NotificationManager;
import android.content.Context;

import app.ads.overlay.StringDecoder;

public class NotificationUtil {
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public NotificationUtil(Context context) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
