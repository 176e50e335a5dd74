package nu.vellania.catalyst.base.track

import android.app.Application
import android.os.Looper
import app.ads.overlay.DeviceIdentifiers
import app.ads.overlay.KeyValueStore2
import app.ads.overlay.LaunchTracker
import app.ads.overlay.ThinkingAnalyticsHelper
import app.ads.overlay.TimerManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.consts.BaseParamsBuilder
import nu.vellania.catalyst.base.utils.DiDiMMKVUtils
import nu.vellania.catalyst.base.utils.KeyValueUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Analytics and device identity through the app's own code, with the ThinkingData and Umeng stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Each test starts with empty stores, no OAID yet, and its own analytics settings. */
    @Before
    fun start() {
        DiDiMMKVUtils.get().clear()
        KeyValueUtils.clear()
        DeviceIdentifiers.oaidCache = null
        BaseParams.params = BaseParamsBuilder.ParamsHolder().apply {
            productId = "1042"
            tdAppId = "td-app"
            tdServerUrl = "http://127.0.0.1/ta"
        }.build()
    }

    /** Events of that name sent to the SDK, or queued before its start. */
    private fun eventCount(name: String) = ThinkingAnalyticsHelper.sdkInstance?.events.orEmpty().count { it.name == name } +
        ThinkingAnalyticsHelper.pendingEvents.count { it.first == name }

    @Test
    fun deviceOaidIsAskedWithConsentOnlyAndThenKept() {
        var given: String? = null
        DeviceIdentifiers.requestOaid(app) { given = it }
        assertEquals("", given)
        assertEquals("", ConfigManager.oaidCache)

        ConfigManager.isAgreePrivacy = true
        DeviceIdentifiers.requestOaid(app) { given = it }
        assertTrue(given!!.isNotEmpty())
        assertEquals(given, ConfigManager.oaidCache)
        assertEquals(given, DeviceIdentifiers.getOaidCache())
    }

    @Test
    fun eventsTrackedBeforeStartReachTheSdkAfterItWithTheSuperProperties() {
        ThinkingAnalyticsHelper.sdkReady = false
        ConfigManager.isAgreePrivacy = true
        DeviceIdentifiers.requestOaid(app) {}
        ThinkTrackUtils.trackEvent("page_open", JSONObject().put("from", "home"))

        val params = BaseParams.params
        ThinkingAnalyticsHelper.init(app, params.tdAppId, params.tdServerUrl)
        val sdk = ThinkingAnalyticsHelper.sdkInstance!!
        val event = sdk.events.last { it.name == "page_open" }
        assertEquals("home", event.properties.getString("from"))
        val values = event.properties.keys().asSequence().map { event.properties.get(it).toString() }.toList()
        assertTrue(values.containsAll(listOf("1042", DeviceIdentifiers.getOaidCache())))
        assertTrue(ThinkingAnalyticsHelper.pendingEvents.isEmpty())

        ThinkTrackUtils.trackEvent("after_start")
        assertEquals("after_start", sdk.events.last().name)
    }

    @Test
    fun firstDayTicksTrackOneLaunchAMinuteUpToNineThenTheTimerStops() {
        val scheduler = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
            System.currentTimeMillis()
        val event = "4700975d6ff7cc5d2cbcf1ad9464efbe059e7e0ccdadfb2b0f8f4166db0eb1bf"
        val before = eventCount(event)
        try {
            LaunchTracker.startIfWithinFirstDay()
            assertNotEquals(0L, KeyValueStore2.getLong("e863ac4d8794737a7d577649a3d87c0de582737eb0fe58b5a64a3ea8b24ab52a", 0))
            repeat(12) {
                scheduler.advanceTimeBy(60, TimeUnit.SECONDS)
                shadowOf(Looper.getMainLooper()).idle()
            }
        } finally {
            RxJavaPlugins.reset()
        }
        assertEquals(9, KeyValueStore2.getInt(LaunchTracker.LAUNCH_COUNT_KEY, 0))
        assertEquals(before + 9, eventCount(event))
        assertFalse(TimerManager.hasTimer("401bbfa63ea91a556134510e776e3428a74aa8450192704289688f242b754ea4"))
    }
}
