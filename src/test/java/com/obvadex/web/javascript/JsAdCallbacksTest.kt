package com.obvadex.web.javascript

import android.content.Context
import android.webkit.WebView
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import app.ads.overlay.AdCallback
import app.ads.overlay.AdLauncher
import app.ads.overlay.AdPageTest
import app.ads.overlay.CallbackResult
import app.ads.overlay.JsBridgeHost
import app.ads.overlay.JsCallback
import com.blankj.utilcode.util.SizeUtils
import io.current.organism.preload.rewardvideo.RewardVideoAdCache
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The web pages' ad and login callbacks: what the page hears of an ad that it asked for, or of its login. */
class JsAdCallbacksTest : AdPageTest() {

    /** What the page hears from one of its calls. */
    private class PageCallback : AdCallback {
        val seen = ArrayList<String>()
        override fun onResult(result: CallbackResult, isDelete: Boolean) { seen += "${result.code} $isDelete" }
        override fun finish(isDelete: Boolean) { seen += "finish $isDelete" }
        override fun reportError(code: Int, msg: String) { seen += "error $code" }
    }

    /** The page's web view, as the JS bridge host that the app calls. */
    private class PageView(context: Context) : WebView(context), JsBridgeHost {
        val calls = ArrayList<String>()
        override fun callJsFunction(functionName: String, arg: String?, callback: JsCallback?) {
            calls += "$functionName $arg ${callback is ObjectConsumer}"
        }
        override fun callJsWithData(functionName: String, data: CallbackResult, flag: Boolean) {}
    }

    @Test
    fun rewardVideoEventsReachThePageWithTheirCodes() {
        val page = PageCallback()
        RewardVideoAdCache.showRewardVideo(activity, RewardVideoListener(page))
        advance(10_000)
        closeShownAd()
        assertEquals(listOf("1 false", "2 false", "3 false", "5 false", "4 false", "finish true"), page.seen)
    }

    /**
     * The callback lays the ad's layout over the page at the asked place and clears it; the next ad shown in it gives
     * it a height, which goes to the page (its JSON keys and function name are hidden strings: all "").
     */
    @Test
    fun bannerAskedByThePageIsLaidOverItAndItsSizeReported() {
        // A width of 0 or less asks for the page's full width.
        for (width in listOf(600, 0)) {
            val frame = FrameLayout(activity)
            activity.findViewById<ViewGroup>(android.R.id.content).addView(frame, MATCH_PARENT, MATCH_PARENT)
            val pageView = PageView(activity)
            val ci = CommonInterface(activity, frame, pageView)
            val layout = FrameLayout(activity)
            val json = JSONObject()
            val launcher = AdLauncher.Builder(activity, "web").setBannerContainer(layout).setAdType(2)
                .setListener(ViewLayoutCallback(layout, ci, width, json, 20, 40)).build()
            launcher.loadDefault()
            advance(100)
            assertSame(frame, layout.parent)
            assertTrue(layout.x == 20f && layout.y == 40f && layout.childCount == 0)
            launcher.loadDefault()
            advance(100)
            assertEquals(listOf(" ${JSONObject().put("", SizeUtils.px2dp(layout.height.toFloat()))} true"), pageView.calls)
        }
    }

    @Test
    fun loginWithoutAUserModuleFailsAndASuccessfulOneIsDone() {
        val page = PageCallback()
        CommonInterface(activity).wechatLogin("", page)
        WechatLoginCallback(page)(true)
        assertEquals(listOf("error -1", "200 true"), page.seen)
    }
}
