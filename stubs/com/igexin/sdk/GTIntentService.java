// A stand-in for the Getui push SDK's GTIntentService: the app's push service extends it. It takes the intents
// that the PushManager stand-in starts it with and hands each to the matching callback, as the SDK's service would;
// a click also opens the app, as a tap on the SDK's notification does.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {

    static final String EXTRA_KIND = "com.igexin.sdk.KIND";
    static final String EXTRA_CLIENT_ID = "com.igexin.sdk.CLIENT_ID";
    static final String EXTRA_TASK_ID = "com.igexin.sdk.TASK_ID";
    static final String EXTRA_MESSAGE_ID = "com.igexin.sdk.MESSAGE_ID";
    static final String EXTRA_CONTENT = "com.igexin.sdk.CONTENT";
    static final String EXTRA_PAYLOAD = "com.igexin.sdk.PAYLOAD";
    static final String KIND_CLIENT_ID = "client_id";
    static final String KIND_ARRIVED = "arrived";
    static final String KIND_CLICKED = "clicked";
    static final String KIND_TRANSMIT = "transmit";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            dispatch(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void dispatch(Intent intent) {
        Context context = getApplicationContext();
        String kind = String.valueOf(intent.getStringExtra(EXTRA_KIND));
        String taskId = intent.getStringExtra(EXTRA_TASK_ID);
        String messageId = intent.getStringExtra(EXTRA_MESSAGE_ID);
        switch (kind) {
            case KIND_CLIENT_ID:
                onReceiveServicePid(context, android.os.Process.myPid());
                onReceiveClientId(context, intent.getStringExtra(EXTRA_CLIENT_ID));
                onReceiveOnlineState(context, true);
                break;
            case KIND_ARRIVED:
            case KIND_CLICKED:
                GTNotificationMessage message = new GTNotificationMessage(taskId, messageId,
                        intent.getStringExtra(EXTRA_CONTENT));
                if (kind.equals(KIND_ARRIVED)) {
                    onNotificationMessageArrived(context, message);
                } else {
                    onNotificationMessageClicked(context, message);
                    Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    if (launch != null) {
                        startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                break;
            case KIND_TRANSMIT:
                onReceiveMessageData(context,
                        new GTTransmitMessage(taskId, messageId, intent.getByteArrayExtra(EXTRA_PAYLOAD)));
                break;
            default:
                break;
        }
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
