package io.current.organism

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.overlay.StringDecoder
import app.ads.overlay.ThinkingAnalyticsHelper
import com.velrilio.sdk.base.WMAdapterError
import com.velrilio.sdk.custom.WMCustomNativeAdapter
import com.velrilio.sdk.natives.WMNativeAdData
import com.velrilio.vivo.BaseNativeAdapter
import com.velrilio.vivo.VivoNativeAdData
import com.velrilio.vivo.VivoNativeAdapter
import com.vivo.ad.nativead.NativeResponse
import io.current.organism.adcache.AdHighEcpmPoolLoader
import io.current.organism.config.AdShowCountCenter
import io.current.organism.config.TobidSdkManager
import io.current.organism.consts.IAdConst
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import io.current.organism.preload.AdCustomError
import io.current.organism.preload.AdManager
import io.current.organism.preload.interstitialfull.IAdInterstitialFullScreenListener
import io.current.organism.preload.interstitialfull.InterstitialFullAdCache
import io.current.organism.preload.interstitialfull.InterstitialFullAdCacheV2
import io.current.organism.preload.interstitialfull.InterstitialFullAdCacheV3
import io.current.organism.preload.interstitialfull.SimpleInterstitialFullListener
import io.current.organism.preload.rewardvideo.RewardVideoAdCache
import io.current.organism.preload.rewardvideo.SimpleRewardVideoListener
import io.current.organism.relect.AdMaterialReflector
import io.current.organism.utils.RackCallUtils
import nu.vellania.catalyst.base.config.ConfigManager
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
import ru.brideto.amorphous.wifi.MainActivity
import ru.brideto.amorphous.wifi.R
import ru.brideto.amorphous.wifi.app.WifiApplication
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The ad layer's jobs through MAdHolder as the app joins them: its ad test page, with the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdLayerTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    /** What the launch does after consent (the ad SDK's init, then the high-eCPM pool), then the ad test page. */
    @Before
    fun start() {
        KeyValueUtils.clear()
        (app as WifiApplication).initAfterAgree()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun advance(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        advance()
    }

    private fun closeShownAd() {
        ShadowDialog.getLatestDialog().dismiss()
        advance()
    }

    @Test
    fun rewardVideoIsCachedThenShownRewardedAndClosed() {
        click(R.id.btn_preload_ad)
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
        val slots = listOf<Pair<Int, (IAdInterstitialFullScreenListener) -> Unit>>(
            R.id.preload_inter_ad to { l -> InterstitialFullAdCache.showInterstitialFullAd(activity, l) },
            R.id.preload_fsc to { l -> InterstitialFullAdCacheV2.showInterstitialFullAd(activity, l) },
            R.id.preload_full_in to { l -> InterstitialFullAdCacheV3.showInterstitialFullAd(activity, l) },
        )
        for ((preload, show) in slots) {
            val seen = ArrayList<String>()
            click(preload)
            show(object : SimpleInterstitialFullListener() {
                override fun onAdLoad() { seen += "loaded" }
                override fun onAdShow() { seen += "shown" }
                override fun onAdClose() { seen += "closed" }
                override fun onAdError(code: Int, errorMsg: String?) { seen += "error $code" }
            })
            advance()
            closeShownAd()
            advance(200)
            assertEquals(listOf("shown", "closed", "loaded"), seen)
        }

        // Each cache asked to show its ready ad with no activity reports the missing activity.
        val nullShows = listOf<Pair<Int, (IAdInterstitialFullScreenListener) -> Unit>>(
            R.id.preload_inter_ad to { l -> InterstitialFullAdCache.showInterstitialFullAd(null, l) },
            R.id.preload_fsc to { l -> InterstitialFullAdCacheV2.showInterstitialFullAd(null, l) },
            R.id.preload_full_in to { l -> InterstitialFullAdCacheV3.showInterstitialFullAd(null, l) },
        )
        for ((preload, show) in nullShows) {
            click(preload)
            val errors = ArrayList<Int>()
            show(object : SimpleInterstitialFullListener() {
                override fun onAdError(code: Int, errorMsg: String?) { errors += code }
            })
            assertEquals(listOf(AdCustomError.ContextError.code), errors)
        }
    }

    @Test
    fun nativeAdIsDrawnByTheCustomStyleIntoItsContainerAndClosedByItsButton() {
        val container = activity.findViewById<ViewGroup>(R.id.fl_ad)
        click(R.id.show_nativead)
        assertTrue(container.isShown)
        assertEquals(1, container.childCount)
        assertEquals("广告", container.findViewById<TextView>(R.id.tv_ad_desc).text.toString())

        container.findViewById<View>(R.id.view_ad_close).performClick()
        assertEquals(0, container.childCount)
    }

    /** With ToBid as the ad SDK, the page's native ad is drawn by the app (not a template) and its show is counted. */
    @Test
    fun toBidNativeAdDrawnByTheAppReportsItsShow() {
        GromoreAdSdk.useToBid(true)
        try {
            TobidSdkManager.init(app, GromoreAdSdk.configBuilder, null)
            advance()
            val counts = AdShowCountCenter.getInstance()
            val before = counts.getTotalADTypeShowCount(2)
            click(R.id.show_nativead)
            advance(100)
            assertEquals(1, activity.findViewById<ViewGroup>(R.id.fl_ad).childCount)
            assertEquals(before + 1, counts.getTotalADTypeShowCount(2))

            // Two holders loading at once: each shows in its own container
            val boxes = listOf(FrameLayout(activity), FrameLayout(activity))
            val holders = boxes.map { box ->
                MAdHolder().also {
                    it.load(activity, "", AdHolderParams().apply { setAdType(2); setAdStyleType(1); setBannerContainer(box) }, SimpleAdListener())
                }
            }
            advance(100)
            holders[0].show(activity)
            advance(100)
            assertEquals(listOf(1, 0), boxes.map { it.childCount })
        } finally {
            GromoreAdSdk.useToBid(false)
        }
    }

    @Test
    fun splashIsShownInItsContainerAndLeavesWhenItsTimeIsUp() {
        val container = activity.findViewById<ViewGroup>(R.id.fl_splash_container)
        click(R.id.show_splash)
        assertEquals(1, container.childCount)
        advance(5000)
        assertEquals(0, container.childCount)
    }

    /** Records what a holder reports; shows the ad once it is loaded, as the app's pages do. */
    private inner class ShowOnLoad(private val holder: MAdHolder) : SimpleAdListener() {
        val seen = ArrayList<String>()
        override fun onAdLoaded() { seen += "loaded"; holder.show(activity) }
        override fun onAdShowed() { seen += "shown" }
        override fun onAdClosed() { seen += "closed" }
    }

    /** The pool that the app starts after the SDK's init holds an interstitial; the next interstitial shown is that one. */
    @Test
    fun highEcpmPoolFeedsTheNextInterstitialAndRefills() {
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
        repeat(9) {
            click(R.id.show_nativead)
            assertEquals(1, activity.findViewById<ViewGroup>(R.id.fl_ad).childCount)
        }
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
