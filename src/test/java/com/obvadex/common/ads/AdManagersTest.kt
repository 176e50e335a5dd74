package com.obvadex.common.ads

import android.view.View
import app.ads.overlay.AdPageTest
import app.ads.overlay.RewardAd
import app.ads.overlay.RewardAdManager2
import app.ads.overlay.RewardVideoAd
import nu.vellania.catalyst.base.config.ConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.brideto.amorphous.wifi.R

/** The common reward and full-screen video managers under their loading dialog, and the pages' lifecycle observers. */
class AdManagersTest : AdPageTest() {

    @Test
    fun rewardAdManagerShowsTheCachedRewardVideoAndDismissesItsLoadingDialog() {
        val manager = RewardAdManager()
        manager.attachActivity(activity)
        advance()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing && loading.findViewById<View>(R.id.progress_bar).animation.hasStarted())
        val heard = AdHeard()
        manager.loadAd("reward", activity, heard, null)
        advance()
        manager.showAd(activity)
        advance(5000)
        assertFalse(loading.isShowing)
        closeShownAd()
        manager.release()
        assertEquals(listOf("loaded", "shown", "closed"), heard.seen)

        // A load that fails takes its loading dialog away
        val failing = RewardAdManager()
        failing.attachActivity(activity)
        advance()
        val failingLoading = ShadowDialog.getLatestDialog()
        ConfigManager.isSwitchOSS = false
        val failed = AdHeard()
        failing.loadAd("reward", activity, failed, null)
        advance()
        assertFalse(failingLoading.isShowing)
        assertEquals(listOf("failed"), failed.seen)
    }

    @Test
    fun fullVideoAdManagerShowsTheFullScreenAdOrFailsAfterTenSeconds() {
        val manager = FullVideoAdManager()
        manager.bindActivity(activity)
        advance()
        val loading = ShadowDialog.getLatestDialog()
        val heard = AdHeard()
        manager.loadAd("full", activity, heard, null)
        advance()
        manager.showAd(activity)
        advance()
        assertFalse(loading.isShowing)
        closeShownAd()
        assertEquals(listOf("loaded", "shown", "closed"), heard.seen)

        val late = AdHeard()
        FullVideoAdManager().loadAd("full", activity, late, null)
        advance(10_000)
        assertEquals(listOf("loaded", "show failed 101010"), late.seen)
    }

    /** Each page that an ad wrapper keeps is let go when it is destroyed. */
    @Test
    fun observersLetThePagesGoWhenTheyAreDestroyed() {
        val insertAd = RewardAd()
        insertAd.setLoading(activity)
        RewardAdManager2.setLoading(activity)
        activity.findViewById<View>(R.id.btn_preload_ad).performClick()
        advance()
        assertSame(activity, RewardVideoAd.activity)
        assertSame(activity, insertAd.hostActivity)
        assertSame(activity, RewardAdManager2.activity)
        page.destroy()
        assertNull(insertAd.hostActivity)
        assertNull(RewardAdManager2.activity)
        assertNull(RewardVideoAd.activity)

        start()
        RewardAdManager2.activity = activity
        activity.lifecycle.addObserver(CacheRewardVideoObserver())
        page.destroy()
        assertNull(RewardAdManager2.activity)
    }
}
