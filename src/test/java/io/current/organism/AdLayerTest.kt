package io.current.organism

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ads.overlay.StringDecoder
import app.ads.overlay.ThinkingAnalyticsHelper
import io.current.organism.adcache.AdHighEcpmPoolLoader
import com.velrilio.sdk.base.WMAdapterError
import com.velrilio.sdk.custom.WMCustomNativeAdapter
import com.velrilio.sdk.natives.WMNativeAdData
import com.velrilio.vivo.BaseNativeAdapter
import com.velrilio.vivo.VivoNativeAdData
import com.velrilio.vivo.VivoNativeAdapter
import com.vivo.ad.nativead.NativeResponse
import io.current.organism.config.AdShowCountCenter
import io.current.organism.config.GromoreSdkBuilder
import io.current.organism.consts.IAdConst
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import io.current.organism.preload.AdManager
import io.current.organism.preload.interstitialfull.IAdInterstitialFullScreenListener
import io.current.organism.preload.interstitialfull.InterstitialFullAdCache
import io.current.organism.preload.interstitialfull.InterstitialFullAdCacheV2
import io.current.organism.preload.interstitialfull.InterstitialFullAdCacheV3
import io.current.organism.preload.interstitialfull.SimpleInterstitialFullListener
import io.current.organism.preload.rewardvideo.RewardVideoAdCache
import io.current.organism.preload.rewardvideo.SimpleRewardVideoListener
import io.current.organism.relect.AdMaterialReflector
import io.current.organism.style.CustomStyleView
import io.current.organism.utils.RackCallUtils
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.consts.BaseParamsBuilder
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.DiDiMMKVUtils
import nu.vellania.catalyst.base.utils.KeyValueUtils
import nu.vellania.catalyst.base.utils.thread.ThreadUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The ad layer's jobs through MAdHolder as the app joins them, with the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdLayerTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: AdHostActivity

    /** What the Application does at start for the ad layer: the SDK is initialised before any ad. */
    @Before
    fun start() {
        ContextUtil.get().initApplication(app)
        ContextUtil.get().initContext(app)
        DiDiMMKVUtils.get().init(app)
        KeyValueUtils.clear()
        BaseParams.params = BaseParamsBuilder.ParamsHolder().apply { productId = "1042"; groMoreAppId = "gm-app" }.build()
        GromoreAdSdk.initAdSdk(app, GromoreSdkBuilder(BaseParams.params))
        activity = Robolectric.buildActivity(AdHostActivity::class.java).setup().get()
    }

    private fun advance(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun closeShownAd() {
        ShadowDialog.getLatestDialog().dismiss()
        advance()
    }

    @Test
    fun rewardVideoIsCachedThenShownRewardedAndClosed() {
        RewardVideoAdCache.cacheRewardVideo(activity)
        advance()
        assertTrue(AdManager.isGroMoreRewardAdReady())

        val seen = ArrayList<String>()
        RewardVideoAdCache.showRewardVideo(activity, object : SimpleRewardVideoListener() {
            override fun onAdShow() { seen += "shown" }
            override fun onVideoComplete() { seen += "played" }
            override fun onRewardVerify(verify: Boolean) { seen += "rewarded $verify" }
            override fun onAdClose() { seen += "closed" }
        })
        advance(5000)
        closeShownAd()
        assertEquals(listOf("shown", "played", "rewarded true", "closed"), seen)
    }

    /** The three interstitial slots: each preloads, shows its cached ad, and preloads the next one after close. */
    @Test
    fun interstitialCachesShowTheirPreloadedAdAndPreloadTheNext() {
        val slots = listOf<Pair<(AppCompatActivity) -> Unit, (IAdInterstitialFullScreenListener) -> Unit>>(
            { a: AppCompatActivity -> InterstitialFullAdCache.cacheInterstitialFullAd(a) } to
                { l -> InterstitialFullAdCache.showInterstitialFullAd(activity, l) },
            { a: AppCompatActivity -> InterstitialFullAdCacheV2.cacheInterstitialFullAd(a) } to
                { l -> InterstitialFullAdCacheV2.showInterstitialFullAd(activity, l) },
            { a: AppCompatActivity -> InterstitialFullAdCacheV3.cacheInterstitialFullAd(a) } to
                { l -> InterstitialFullAdCacheV3.showInterstitialFullAd(activity, l) },
        )
        for ((cache, show) in slots) {
            val seen = ArrayList<String>()
            val listener = object : SimpleInterstitialFullListener() {
                override fun onAdLoad() { seen += "loaded" }
                override fun onAdShow() { seen += "shown" }
                override fun onAdClose() { seen += "closed" }
                override fun onAdError(code: Int, errorMsg: String?) { seen += "error $code" }
            }
            cache(activity)
            advance()
            show(listener)
            advance()
            closeShownAd()
            advance(200)
            assertEquals(listOf("shown", "closed", "loaded"), seen)
        }
    }

    /** Records what a holder reports; shows the ad once it is loaded, as the app's pages do. */
    private inner class ShowOnLoad(private val holder: MAdHolder, val seen: MutableList<String> = ArrayList()) : SimpleAdListener() {
        override fun onAdLoaded() { seen += "loaded"; holder.show(activity) }
        override fun onAdFailed(message: String?) { seen += "failed" }
        override fun onAdShowed() { seen += "shown" }
        override fun onAdClicked() { seen += "clicked" }
        override fun onAdClosed() { seen += "closed" }
    }

    /** The native ad of the app's test page: drawn by CustomStyleView into the container. */
    private fun nativeParams() = AdHolderParams().apply {
        setAdType(2)
        setWidth(322)
        setAdStyleType(1)
        setBannerContainer(activity.container)
        setCusStyleRenderFactory { _, parent, _ -> CustomStyleView(activity, parent) }
    }

    private fun loadAndShow(params: AdHolderParams, pos: String = ""): ShowOnLoad {
        val holder = MAdHolder()
        val listener = ShowOnLoad(holder)
        holder.load(activity, pos, params, listener)
        advance()
        return listener
    }

    @Test
    fun nativeAdIsDrawnByTheCustomStyleIntoTheContainerAndClosedByItsButton() {
        val listener = loadAndShow(nativeParams())

        val ad = activity.container.getChildAt(0)
        assertEquals(1, activity.container.childCount)
        assertEquals("Ad", ad.findViewById<TextView>(R.id.tv_ad_desc).text.toString())
        ad.findViewById<View>(R.id.iv_ad_image).performClick()
        ad.findViewById<View>(R.id.view_ad_close).performClick()
        assertEquals(0, activity.container.childCount)
        assertEquals(listOf("loaded", "shown", "clicked", "closed"), listener.seen)
    }

    @Test
    fun splashIsShownInTheContainerAndLeavesWhenItsTimeIsUp() {
        val params = AdHolderParams()
        params.setAdType(1)
        params.setBannerContainer(activity.container)
        val listener = loadAndShow(params)
        assertEquals(1, activity.container.childCount)
        assertEquals(listOf("loaded", "shown"), listener.seen)

        advance(5000)
        assertEquals(0, activity.container.childCount)
        assertEquals(listOf("loaded", "shown", "closed"), listener.seen)
    }

    /** The pool that the app starts after the SDK's init holds an interstitial; the next interstitial shown is that one. */
    @Test
    fun highEcpmPoolFeedsTheNextInterstitialAndRefills() {
        AdHighEcpmPoolLoader.startLoadAllTypeAd(
            listOf(IAdConst.AD_POS_INTERSTITIAL_IN, IAdConst.AD_POS_VIDEO_IN, IAdConst.AD_POS_INTERSTITIAL_AIO))
        advance()
        val pooled = AdHighEcpmPoolLoader.highestEcpmCache!!
        assertTrue(pooled.isHighEcpmPoolCache)

        val holder = MAdHolder()
        val params = AdHolderParams()
        params.setAdType(6)
        val listener = ShowOnLoad(holder)
        holder.load(activity, IAdConst.AD_POS_INTERSTITIAL_IN, params, listener)
        advance()
        assertSame(pooled, holder.successAdLoader)
        closeShownAd()
        assertEquals(listOf("loaded", "shown", "closed"), listener.seen)

        val refilled = AdHighEcpmPoolLoader.highestEcpmCache!!
        assertTrue(refilled !== pooled && refilled.isGroMoreRewardAdReady)
    }

    /**
     * The holders count each show. The day check's date pattern is a hidden string, so every read of today's
     * counts starts a new day: they read 0, and the daily caps (8 native ads, 25 interstitials on Xiaomi) never refuse.
     */
    @Test
    fun showsAreCountedAndTheHiddenDayPatternKeepsTheDailyCapsOpen() {
        val counts = AdShowCountCenter.getInstance()
        val before = counts.getTotalADTypeShowCount(2)
        repeat(9) { assertEquals(listOf("loaded", "shown"), loadAndShow(nativeParams()).seen) }
        assertEquals(before + 9, counts.getTotalADTypeShowCount(2))
        assertEquals(0, counts.getTodayADTypeShowCount(2))
        assertTrue(RackCallUtils.isPassCall(2))
    }

    /**
     * On show the loader walks the SDK's ad for the advertiser's app, off the main thread; the first commit's
     * feature lists are empty, so it finds none and tracks nothing.
     */
    @Test
    fun advertiserMaterialIsSniffedOnShowAndTheEmptyFeatureListsFindNone() {
        ConfigManager.keyAttrTimeStamp = System.currentTimeMillis()
        val params = AdHolderParams()
        params.setAdType(6)
        val holder = MAdHolder()
        holder.load(activity, IAdConst.AD_POS_VIDEO_IN, params, ShowOnLoad(holder))
        advance()
        val tracked = trackedEvents()
        val walked = CountDownLatch(1)
        ThreadUtils.runInGlobalWorkThread { walked.countDown() }
        assertTrue(walked.await(5, TimeUnit.SECONDS))
        assertEquals(tracked, trackedEvents())
        assertNull(AdMaterialReflector.loopSearch(StringDecoder.decode(byteArrayOf(), byteArrayOf()), holder.ad))
    }

    private fun trackedEvents() =
        ThinkingAnalyticsHelper.sdkInstance?.events.orEmpty().size + ThinkingAnalyticsHelper.pendingEvents.size

    /** ToBid's vivo adapter (a library part: ToBid loads it by name): vivo's ads come back as ToBid natives, or the failure does. */
    @Test
    fun vivoAdapterHandsVivosAdsToToBidOrTheFailure() {
        val seen = ArrayList<String>()
        val callback = object : BaseNativeAdapter.NativeAdLoadCallback {
            override fun onNativeAdLoadSuccess(list: List<WMNativeAdData>, price: Int) {
                seen += "loaded ${list.size} at $price"
                assertTrue(list.all { (it as VivoNativeAdData).originNativeAdData is NativeResponse })
            }
            override fun onNativeAdFailToLoad(error: WMAdapterError) { seen += "failed" }
            override fun onADClicked(nativeAdData: WMNativeAdData) {}
            override fun onADExposure(nativeAdData: WMNativeAdData) {}
        }
        val adapter = VivoNativeAdapter(activity, WMCustomNativeAdapter("native", 2), callback)
        adapter.loadAd2("vivo-pos", emptyMap(), emptyMap())
        advance()
        assertTrue(adapter.hasNativeAds())
        adapter.loadAd2("", emptyMap(), emptyMap())
        advance()
        assertEquals(listOf("loaded 2 at 0", "failed"), seen)
    }
}
