/*
 * On each broadcast, reads a stored index from preferences and sends a tracking event whose target
 * is the shortcut label at that index. If the read fails, it prints the stack trace and stops.
 */
package com.teldavan.shortcut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.overlay.EventTracker;
import app.ads.overlay.PrefsUtils;
import app.ads.overlay.ShortcutHelper;
import app.ads.overlay.StringDecoder;

public class ShortcutReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        int index;
        try {
            index = PrefsUtils.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String source = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // An index outside the label array throws here and is caught, so no event is sent.
            EventTracker.trackSourceAndTarget(source, ShortcutHelper.getShortcutLabels()[index]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
