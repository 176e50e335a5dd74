/*
 * Receiver for the vivo push SDK's callbacks, where only notification clicks do any work, by
 * looking up one key in the message's parameter map.
 */
package swipe.cackpage.uline.push.receiver;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

import app.ads.overlay.StringDecoder;

public class VivoPushReceiver extends OpenClientPushMessageReceiver {


    @Override
    public void onReceiveRegId(Context context, String regId) {
        Context appContext = context.getApplicationContext();
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Map<String, String> params;
        // Notifications sent without parameters end the handler here, so the lookup below never
        // runs on a null map.
        if ((params = msg.getParams()) == null) return;
        String optString = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


}
