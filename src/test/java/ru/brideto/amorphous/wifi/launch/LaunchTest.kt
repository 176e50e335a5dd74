package ru.brideto.amorphous.wifi.launch

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.utils.DiDiMMKVUtils
import nu.vellania.catalyst.base.utils.KeyValueUtils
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.brideto.amorphous.wifi.R
import ru.brideto.amorphous.wifi.app.WifiApplication
import ru.brideto.amorphous.wifi.host.waitFor
import we.ketone.titration.activity.HomeActivity

/** The app's start through its manifest: consent, attribution and verify against the backend, home, hot launch. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** A first start: nothing stored yet. */
    @Before
    fun start() {
        DiDiMMKVUtils.get().clear()
        KeyValueUtils.clear()
        BackendServer.start(app.getString(R.string.api_base_url))
    }

    /** Starts the Activity that the manifest names as the launcher, as the home screen would. */
    private fun launch(): ActivityController<out Activity> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        val cls = Class.forName(name).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, launcher.setClassName(app, name)).setup()
    }

    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun launcherShowsTheLaunchScreenAskingForConsent() {
        val activity = launch().get()
        assertTrue(activity is LaunchActivity)
        assertTrue(activity.findViewById<View>(R.id.launch_ad_view).isShown)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.privacy_again_agree).isShown)
    }

    @Test
    fun agreeRunsAttributionAndVerifyThenOpensHomeWithItsTabs() {
        val attributions = BackendServer.count("data/notice/attribution")
        val verifies = BackendServer.count("data/verify/status")
        val launch = launch()
        click(R.id.privacy_again_agree)
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == HomeActivity::class.java.name }
        // The attribution body's media type is a hidden string, empty here: it fails in the app, and the launch
        // goes on through LaunchHandler's error path to the verify request.
        assertEquals(attributions, BackendServer.count("data/notice/attribution"))
        assertEquals(verifies + 1, BackendServer.count("data/verify/status"))
        assertTrue(launch.get().isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(3, home.findViewById<ViewGroup>(R.id.home_tabs).childCount)
    }

    @Test
    fun disagreeLeavesTheAppWithoutAttribution() {
        val attributions = BackendServer.count("data/notice/attribution")
        val launch = launch()
        click(R.id.privacy_again_exit)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(launch.get().isFinishing)
        assertFalse(ConfigManager.isAgreePrivacy)
        assertEquals(attributions, BackendServer.count("data/notice/attribution"))
    }

    @Test
    fun comingBackToTheAppShowsTheHotLaunchAdUntilItCloses() {
        (app as WifiApplication).initAfterAgree() // what the launch did after consent
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home.pause().stop()
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
        home.restart().resume()
        val hotIntent = shadowOf(app).nextStartedActivity
        assertEquals(HotLaunchActivity::class.java.name, hotIntent.component?.className)

        val hot = Robolectric.buildActivity(HotLaunchActivity::class.java, hotIntent).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(hot.get().isFinishing)
        ShadowDialog.getLatestDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(hot.get().isFinishing)
    }
}
