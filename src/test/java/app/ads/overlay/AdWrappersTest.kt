package app.ads.overlay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.current.organism.consts.IAdConst
import nu.vellania.catalyst.base.config.ConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.brideto.amorphous.wifi.R

/** The app.ads.overlay wrappers of MAdHolder, each showing a stand-in ad with its callbacks reaching the caller. */
class AdWrappersTest : AdPageTest() {

    @Test
    fun adLauncherShowsTheAdOfItsTypeAndTellsTheCaller() {
        val banner = Heard()
        AdLauncher.Builder(activity, "banner").setBannerContainer(container).setAdType(2).setListener(banner).build().loadDefault()
        advance()
        assertEquals(1, container.childCount)
        closeNativeAd()
        assertEquals(listOf("shown", "closed"), banner.seen)

        for (type in listOf(4, 6)) {
            val heard = Heard()
            AdLauncher.Builder(activity, "slot").setAdType(type).setListener(heard).build().loadDefault()
            advance(5000)
            closeShownAd()
            assertEquals(listOf("closed"), heard.seen)
        }

        // No slot (the hidden V3 code is one): over at once
        val none = Heard()
        AdLauncher.Builder(activity, IAdConst.AD_POS_INTERSTITIAL_IN).setAdType(6).setListener(none).build().loadDefault()
        assertEquals(listOf("closed"), none.seen)

        // A reward video or an interstitial that fails to load is over too
        ConfigManager.isSwitchOSS = false
        val failed = Heard()
        AdLauncher.Builder(activity, "slot").setAdType(4).setListener(failed).build().loadDefault()
        advance()
        assertEquals(listOf("closed"), failed.seen)
        val failedInterstitial = Heard()
        AdLauncher.Builder(activity, "slot").setAdType(6).setListener(failedInterstitial).build().loadDefault()
        advance()
        assertEquals(listOf("closed"), failedInterstitial.seen)
    }

    @Test
    fun adDisplayControllerShowsTheV3InterstitialForItsCodeAndFailsOnceWhenAdsAreOff() {
        val v3 = Heard()
        AdDisplayController.Builder(activity, "2001").setAdType(6).setCloseCallback(v3).build().loadAd()
        advance()
        closeShownAd()
        assertEquals(listOf("closed"), v3.seen)
        // The V1 interstitial, with none preloaded: the cache says so, then loads and shows one
        val v1 = Heard()
        AdDisplayController.Builder(activity, "slot").setAdType(6).setCloseCallback(v1).build().loadAd()
        advance()
        closeShownAd()
        assertEquals(listOf("closed"), v1.seen)
        ConfigManager.isSwitchOSS = false
        val v3Failed = Heard()
        AdDisplayController.Builder(activity, "2001").setAdType(6).setCloseCallback(v3Failed).build().loadAd()
        advance()
        assertEquals(listOf("failed"), v3Failed.seen)
        ConfigManager.isSwitchOSS = true

        val banner = Heard()
        val controller = AdDisplayController.Builder(activity, "banner").setAdType(2).setContainer(container).setCloseCallback(banner).build()
        controller.loadAd()
        advance()
        assertEquals(View.VISIBLE, container.visibility)
        closeNativeAd()
        ConfigManager.isSwitchOSS = false
        controller.loadAd()
        controller.loadAd()
        assertEquals(listOf("shown", "closed", "failed"), banner.seen)

        val reward = Heard()
        AdDisplayController.Builder(activity, "reward").setAdType(4).setCloseCallback(reward).build().loadAd()
        advance()
        assertEquals(listOf("failed"), reward.seen)
    }

    @Test
    fun adLoaderCacheHoldsTheLoadedAdShowsItToTheCallerAndRefills() {
        // The hidden ad positions are all "": its type is the last one given (6); no key counts as cached
        val key = IAdConst.AD_POS_INTERSTITIAL_IN
        AdLoaderCache.loadAd(key)
        advance()
        val heard = AdHeard()
        val shown = AdLoaderCache.showLoader(key, heard)
        advance()
        closeShownAd()
        assertEquals(listOf("shown", "closed"), heard.seen)
        assertTrue(AdLoaderCache.showLoader(key, AdHeard()).let { it != null && it !== shown })
    }

    @Test
    fun bannerAdLoaderShowsTheNativeAdInItsContainer() {
        val heard = AdHeard()
        val loader = BannerAdLoader()
        loader.loadAd("banner", activity, heard, container)
        advance()
        loader.showAd(activity)
        advance()
        assertEquals(1, container.childCount)
        loader.release()
        assertEquals(listOf("loaded", "shown"), heard.seen)
    }

    @Test
    fun rewardAdShowsItsInterstitialUnderTheLoadingDialogOrFailsAfterTenSeconds() {
        val heard = AdHeard()
        val ad = RewardAd()
        ad.setLoading(activity)
        advance()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        ad.loadAd("insert", activity, heard, null)
        advance()
        ad.showAd(activity)
        advance()
        assertTrue(!loading.isShowing)
        closeShownAd()
        assertEquals(listOf("loaded", "shown", "closed"), heard.seen)

        val late = AdHeard()
        RewardAd().loadAd("insert", activity, late, null)
        advance(10_000)
        assertEquals(listOf("loaded", "show failed 101010"), late.seen)
    }

    @Test
    fun rewardVideoLoaderLoadsAndShowsARewardVideo() {
        val heard = VideoHeard()
        RewardVideoLoader.loadRewardVideo("reward", activity, heard)
        advance(5000)
        closeShownAd()
        assertEquals(listOf("shown", "closed"), heard.seen)

        // Loaded, but not to be shown (ads were switched off meanwhile): the caller hears the error
        val failed = VideoHeard()
        RewardVideoLoader.loadRewardVideo("reward", activity, failed)
        ConfigManager.isSwitchOSS = false
        advance(5000)
        assertEquals(listOf("error -1"), failed.seen)
    }

    @Test
    fun rewardAdManager2ShowsTheCachedVideoAndItsTopTipThrowsOnTheHiddenColours() {
        RewardAdManager2.setLoading(activity)
        advance()
        val loading = ShadowDialog.getLatestDialog()
        val heard = VideoHeard()
        RewardAdManager2().loadAd(activity, true, heard)
        assertTrue(runCatching { advance(5000) }.exceptionOrNull() is StringIndexOutOfBoundsException)
        assertTrue(!loading.isShowing)
        advance(5000)
        closeShownAd()
        assertEquals(listOf("shown", "rewarded", "closed"), heard.seen)
    }

    /** The top tips go 120 px below the top of the top page's content; the centred toast shows its (hidden) text. */
    @Test
    fun toastUtils2PlacesTopTipsAndShowsTheCustomToast() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        ToastUtils2.showTopTip("tip")
        advance()
        val tip = content.getChildAt(content.childCount - 1)
        assertEquals("tip", tip.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(120, (tip.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        ToastUtils2.showTopTipSimple("tip")
        advance()
        assertTrue(content.getChildAt(content.childCount - 1).let { it !== tip && it.findViewById<View>(R.id.tvTitle) == null })

        ToastUtils2.showCustomToastOnUi()
        advance()
        assertEquals("", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.textView1).text.toString())
    }
}
