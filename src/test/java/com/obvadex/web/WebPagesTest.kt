package com.obvadex.web

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ads.overlay.JsCallback
import backend.BackendServer
import com.core.web.base.BaseWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import ru.brideto.amorphous.wifi.R
import we.ketone.titration.activity.WebViewActivity

/** Web pages from the backend in WebViewActivity's WebViewFragment, and the JS bridge both ways. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val base get() = app.getString(R.string.api_base_url)

    @Before
    fun start() {
        BackendServer.start(base)
    }

    private fun open(title: String, page: String) = Robolectric.buildActivity(
        WebViewActivity::class.java,
        Intent(app, WebViewActivity::class.java).putExtra("my_title", title).putExtra("web_view_url", base + page)
    ).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun console() = ShadowLog.getLogsForTag("chromium").map { it.msg }

    @Test
    fun pageFromTheBackendCallsTheBridgeAndGetsItsCallback() {
        val loads = BackendServer.count("h5/index.html")
        val activity = open("活动", "h5/index.html")
        assertEquals(loads + 1, BackendServer.count("h5/index.html"))
        assertEquals("活动", activity.findViewById<TextView>(R.id.title_bar_title).text)
        assertFalse(activity.findViewById<View>(R.id.web_loading).isShown)
        // The login goes to the user module, whose route is a hidden string: none, so the page hears of a failure.
        assertTrue(console().toString(), console().any { it.contains("wechatLogin failed {\"code\":-1,\"msg\":\"\"}") })
    }

    @Test
    fun appCallsAPageFunctionAndGetsItsAnswerOnce() {
        val webView = open("用户协议", "agreement.html").findViewById<BaseWebView>(R.id.web_view)
        webView.loadUrl("javascript:function echo(text, callback) { callback(text + '!', true); }")
        val answers = ArrayList<Any>()
        webView.callJsFunction("echo", "it's 1", object : JsCallback {
            override fun accept(t: Any) {
                answers.add(t)
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("it's 1!"), answers)
        assertTrue(webView.callbackManager.isEmpty())
    }
}
