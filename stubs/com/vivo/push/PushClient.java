// A stand-in for the vivo push SDK's PushClient: there is no push server here. Once initialised with the privacy
// statement agreed, turnOnPush gives the app a regId derived from the device and hands it to the app's
// OpenClientPushMessageReceiver (the one its manifest registers); deliverNotificationClick and deliverTransmission
// post a message to that receiver as the SDK would. Calls are logged.
package com.vivo.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.igexin.sdk.PushManager;
import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.vivo.push.util.VivoPushException;

import java.util.HashMap;
import java.util.Map;

public class PushClient {

    /** Hears the state of a turnOnPush call: 0 is success. */
    public interface StateListener {
        void onStateChanged(int state);
    }

    /** The state and error code when push is used before initialize. */
    public static final int STATE_NOT_INITIALIZED = 101;
    /** The error code when the regId is asked for before push is turned on. */
    public static final int STATE_NOT_TURNED_ON = 102;
    private static final String TAG = "VivoPushStandIn";
    private static PushClient instance;

    private final Context context;
    private boolean initialized;
    private String regId;

    private PushClient(Context context) {
        this.context = context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void initialize(PushConfig config) throws VivoPushException {
        if (!config.agreePrivacyStatement) {
            throw new VivoPushException("the privacy statement is not agreed");
        }
        initialized = true;
        Log.i(TAG, "initialize");
    }

    public void turnOnPush(StateListener listener) {
        synchronized (this) {
            if (initialized) {
                regId = PushManager.deviceHash(context, "vivo");
            }
        }
        Log.i(TAG, "turnOnPush, regId " + regId);
        if (regId == null) {
            listener.onStateChanged(STATE_NOT_INITIALIZED);
            return;
        }
        listener.onStateChanged(0);
        deliver(new Intent().putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, regId));
    }

    public void getRegId(IPushQueryActionListener listener) {
        String current;
        synchronized (this) {
            current = regId;
        }
        if (current == null) {
            listener.onFail(initialized ? STATE_NOT_TURNED_ON : STATE_NOT_INITIALIZED);
        } else {
            listener.onSuccess(current);
        }
    }

    /** The user taps a notification that carries these params. */
    public void deliverNotificationClick(Map<String, String> params) {
        deliver(new Intent().putExtra(OpenClientPushMessageReceiver.EXTRA_PARAMS, new HashMap<>(params)));
    }

    /** Posts a pass-through message to the app. */
    public void deliverTransmission(String content) {
        deliver(new Intent().putExtra(OpenClientPushMessageReceiver.EXTRA_TRANSMISSION, content));
    }

    /** Broadcasts to the receiver that the app's manifest registers; none registered, the message is dropped. */
    private void deliver(Intent intent) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS);
            for (ActivityInfo receiver : info.receivers == null ? new ActivityInfo[0] : info.receivers) {
                if (OpenClientPushMessageReceiver.class.isAssignableFrom(Class.forName(receiver.name))) {
                    context.sendBroadcast(intent.setComponent(new ComponentName(context.getPackageName(), receiver.name)));
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.w(TAG, e);
        }
        Log.i(TAG, "no push receiver registered, dropped " + intent.getExtras());
    }
}
