/*
 * Getui push service callbacks: when the SDK delivers a client id, the service binds an alias
 * derived from the product and the device. Arrivals and clicks of notifications are reported back
 * through the push feedback tracker, and clicks also raise an analytics event. Transparent data
 * messages go to handleTransmitMessage. The lifecycle, pid, online-state and command-result
 * callbacks add nothing to the base behaviour.
 */
package swipe.cackpage.uline.push.service;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import app.ads.overlay.StringDecoder;
import app.ads.overlay.DeviceInfo;
import app.ads.overlay.PushMessageTracker;
import app.ads.overlay.Md5Hasher;

import nu.vellania.catalyst.base.consts.BaseParams;
import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送服务
 */
public class MyGetuiPushReceiverIntentService extends GTIntentService {
    public MyGetuiPushReceiverIntentService() {
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // The alias is the MD5 hash of the product id, a decoded constant and the device id. The
        // client id passed in plays no part, so each product and device pair maps to one alias.
        String md5 = Md5Hasher.INSTANCE.hash(
                BaseParams.INSTANCE.getParams().getProductId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        DeviceInfo.INSTANCE.getDeviceId(context));

        boolean result = PushManager.getInstance().bindAlias(context, md5);

        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + md5;
        if (result) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        handleTransmitMessage(msg);
    }


    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // TextUtils.isEmpty covers both null and empty content, and either one means the arrival
        // is not reported.
        if (!TextUtils.isEmpty(msg.getContent()))
        {
            msg.getContent();
            PushMessageTracker.INSTANCE.sendFeedbackCode60001(context, msg.getTaskId(), msg.getMessageId());
        }

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // The click is reported to the feedback tracker before the JSON payload is built, so it is
        // still sent if building the payload fails.
        PushMessageTracker.INSTANCE.sendFeedbackCode60002(context, msg.getTaskId(), msg.getMessageId());
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ThinkTrackUtils.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            // A JSONException here only skips the analytics event, because the feedback call above
            // has already run.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    public final void handleTransmitMessage(GTTransmitMessage msg) {
    }
}
