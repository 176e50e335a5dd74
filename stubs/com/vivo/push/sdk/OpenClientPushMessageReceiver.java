// A stand-in for the vivo push SDK's message receiver: the app's receiver extends it. It takes the broadcasts that
// the PushClient stand-in sends and hands each to the matching callback, as the SDK's receiver would.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.Map;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static final String EXTRA_REG_ID = "com.vivo.push.REG_ID";
    public static final String EXTRA_PARAMS = "com.vivo.push.PARAMS";
    public static final String EXTRA_TRANSMISSION = "com.vivo.push.TRANSMISSION";

    @Override
    @SuppressWarnings("unchecked")
    public final void onReceive(Context context, Intent intent) {
        if (intent.hasExtra(EXTRA_REG_ID)) {
            onReceiveRegId(context, intent.getStringExtra(EXTRA_REG_ID));
        } else if (intent.hasExtra(EXTRA_PARAMS)) {
            onNotificationMessageClicked(context,
                    new UPSNotificationMessage((Map<String, String>) intent.getSerializableExtra(EXTRA_PARAMS)));
        } else if (intent.hasExtra(EXTRA_TRANSMISSION)) {
            onTransmissionMessage(context, new UnvarnishedMessage(intent.getStringExtra(EXTRA_TRANSMISSION)));
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }
}
