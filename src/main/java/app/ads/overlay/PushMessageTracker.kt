/*
 * Wraps the PushManager singleton. initPush initializes the SDK once and routes its debug log into
 * logMessage. The two feedback helpers pass a task id and message id with the fixed codes 60002
 * and 60001, returning the SDK's boolean result.
 */
package app.ads.overlay

import android.content.Context

import com.igexin.sdk.PushManager

object PushMessageTracker {

    @JvmField
    var initialized: Boolean = false

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    @JvmStatic
    fun logMessage(message: String?) {
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tag + message
    }

    fun sendFeedbackCode60002(context: Context?, taskId: String?, messageId: String?): Boolean {
        return PushManager.getInstance().sendFeedbackMessage(
            context,
            taskId,
            messageId,
            60002
        )
    }

    fun sendFeedbackCode60001(context: Context?, taskId: String?, messageId: String?): Boolean {
        return PushManager.getInstance().sendFeedbackMessage(
            context,
            taskId,
                 messageId,
            60001
        )
    }

    /**
     * 初始化个推
     */
    fun initPush(context: Context) {
        // The flag is set before the SDK calls, so later calls return here while it stays true. It
        // is a public field, so clearing it allows another initialization.
        if (initialized) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        initialized = true
        PushManager.getInstance().initialize(context)
        // Every debug line from the SDK is passed to logMessage.
        PushManager.getInstance().setDebugLogger(
            context
        ) { s -> logMessage(s) }
    }
}
