package swipe.cackpage.uline.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import app.ads.overlay.DeviceInfo
import app.ads.overlay.Md5Hasher
import app.ads.overlay.NotificationSetup
import app.ads.overlay.PushMessageTracker
import app.ads.overlay.ThinkingAnalyticsHelper
import backend.BackendServer
import com.igexin.sdk.PushManager
import com.vivo.push.PushClient
import com.vivo.push.PushConfig
import com.vivo.push.listener.IPushQueryActionListener
import nu.vellania.catalyst.base.utils.KeyValueUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brideto.amorphous.wifi.R
import ru.brideto.amorphous.wifi.host.waitFor
import swipe.cackpage.uline.viewModel.PushViewModel

/** Push and notification jobs through the app's own code, with the push SDK stand-ins as its host. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        KeyValueUtils.clear()
        BackendServer.start(app.getString(R.string.api_base_url))
    }

    /** Runs the services that were started, as Android (and the app's host) would. */
    private fun runStartedServices() {
        while (true) {
            val next = shadowOf(app).nextStartedService ?: return
            val cls = Class.forName(next.component!!.className).asSubclass(Service::class.java)
            Robolectric.buildService(cls, next).create().startCommand(0, 1)
        }
    }

    /** Events with the hidden (empty) name, sent to the analytics SDK or queued before its start. */
    private fun hiddenNameEvents() = ThinkingAnalyticsHelper.sdkInstance?.events.orEmpty().count { it.name == "" } +
        ThinkingAnalyticsHelper.pendingEvents.count { it.first == "" }

    @Test
    fun getuiMessageReachesTheServiceWhichBindsTheAliasAndSendsFeedback() {
        val push = PushManager.getInstance()
        PushMessageTracker.initPush(app)
        runStartedServices()
        assertEquals(Md5Hasher.hash("1042" + DeviceInfo.getDeviceId(app)), push.aliases.last())

        val feedback = push.feedback.size
        push.deliverNotification(app, "t1", "m1", "news", "hello")
        push.deliverNotification(app, "t2", "m2", "news", "")
        val events = hiddenNameEvents()
        val manager = app.getSystemService(NotificationManager::class.java)
        shadowOf(manager).allNotifications.single { it.extras.getString(Notification.EXTRA_TEXT) == "hello" }.contentIntent.send()
        runStartedServices()
        // Arrival is reported for a message with content only; a tap is reported and tracked.
        assertEquals(listOf("t1/m1/60001", "t1/m1/60002"), push.feedback.drop(feedback))
        assertEquals(events + 1, hiddenNameEvents())
    }

    @Test
    fun vivoRegIdUploadFailsOnTheAppsHiddenMediaType() {
        val client = PushClient.getInstance(app)
        client.initialize(PushConfig.Builder().agreePrivacyStatement(true).build())
        client.turnOnPush { }
        var regId = ""
        client.getRegId(object : IPushQueryActionListener {
            override fun onSuccess(result: String) { regId = result }
            override fun onFail(errorCode: Int) {}
        })
        val before = BackendServer.count("data/push/vivo")
        val results = ArrayList<Boolean>()
        PushViewModel().vivoPushByRegId(regId, { results.add(it) })
        waitFor { results.isNotEmpty() }
        // The request body names its media type by a hidden string, empty here: the upload fails before sending.
        assertEquals(listOf(false), results)
        assertEquals(before, BackendServer.count("data/push/vivo"))
    }

    @Test
    fun residentNotificationIsPostedAtStartAndItsTapOpensTheLauncherOnce() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, tap.component)
        val events = hiddenNameEvents()
        NotificationSetup.handleIntent(tap)
        NotificationSetup.handleIntent(tap)
        assertEquals(events + 1, hiddenNameEvents())
    }
}
