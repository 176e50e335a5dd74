package com.obvadex.common.share

import android.content.Intent
import android.os.Bundle
import app.ads.overlay.AuthCallback
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WeChat's answer to a login, sent as WeChat sends it, reaches the app's AuthCallback. */
@RunWith(RobolectricTestRunner::class)
class WeChatCallbackTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** What WeChat does: it starts <package>.wxapi.WXEntryActivity with the answer (through the OpenSDK). */
    private fun answer(errCode: Int, code: String?, resp: BaseResp = SendAuth.Resp().also { it.code = code }): Intent {
        resp.errCode = errCode
        MMessageActV2.send(app, MMessageActV2.Args().also {
            it.targetPkgName = app.packageName
            it.targetClassName = app.packageName + ".wxapi.WXEntryActivity"
            it.token = "com.tencent.mm.openapi.token"
            it.bundle = Bundle().also { bundle ->
                resp.toBundle(bundle)
                bundle.putString("wx_token_key", "com.tencent.mm.openapi.token") // WeChat's mark on its messages
            }
        })
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun authAnswersReachTheCallbackAndCloseTheScreen() {
        val results = ArrayList<String>()
        // Set by whoever asks WeChat for the login, as the app's login module would
        WXCustomEntryActivity.callback = object : AuthCallback {
            override fun onSuccess(requestId: Int, code: String) {
                results.add("ok $requestId $code")
            }

            override fun onFailed(msg: String) {
                results.add("failed $msg")
            }
        }
        WXCustomEntryActivity.savedRequestId = 7
        val granted = answer(0, "wx-code")
        val target = app.packageManager.getActivityInfo(granted.component!!, 0).targetActivity
        assertEquals(WXCustomEntryActivity::class.java.name, target)
        val activity = Robolectric.buildActivity(WXCustomEntryActivity::class.java, granted).setup().get()
        assertTrue(activity.isFinishing)
        Robolectric.buildActivity(WXCustomEntryActivity::class.java, answer(-2, null)).setup()
        // A share's success closes the screen too, with nothing for the login callback
        assertTrue(Robolectric.buildActivity(WXCustomEntryActivity::class.java, answer(0, null, SendMessageToWX.Resp())).setup().get().isFinishing)
        // The cancel message is a hidden string, empty here
        assertEquals(listOf("ok 7 wx-code", "failed "), results)
    }
}
