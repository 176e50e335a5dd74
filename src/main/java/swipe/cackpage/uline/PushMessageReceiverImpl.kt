/*
 * Receives callbacks from the vivo push SDK: pass-through messages, notification clicks and the
 * registration id. Each override only forwards to the superclass and adds no behaviour.
 */
package swipe.cackpage.uline

import android.content.Context
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.model.UnvarnishedMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

/*
收到通知消息
链接消息透传
*/
class PushMessageReceiverImpl : OpenClientPushMessageReceiver() {
    override fun onTransmissionMessage(context: Context, unvarnishedMessage: UnvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage)
    }

    override fun onNotificationMessageClicked(context: Context, msg: UPSNotificationMessage) {
        super.onNotificationMessageClicked(context, msg)
    }

    override fun onReceiveRegId(context: Context, regId: String) {
        super.onReceiveRegId(context, regId)
    }

}
