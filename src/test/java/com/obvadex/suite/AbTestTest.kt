package com.obvadex.suite

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.obvadex.common.api.getBaseCommonApiService
import kotlinx.coroutines.runBlocking
import nu.vellania.catalyst.base.utils.DiDiMMKVUtils
import nu.vellania.catalyst.base.utils.KeyValueUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import ru.brideto.amorphous.wifi.R
import ru.brideto.amorphous.wifi.app.WifiApplicationAbTest
import ru.brideto.amorphous.wifi.host.waitFor
import ru.brideto.amorphous.wifi.launch.LaunchActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** Requests of the suite and common modules: the A/B bucket config at launch, the privacy popup state. */
@RunWith(RobolectricTestRunner::class)
class AbTestTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        BackendServer.start(app.getString(R.string.api_base_url))
    }

    @Test
    fun launchFetchesTheBucketConfigFromTheBackendAndReadsIt() {
        DiDiMMKVUtils.get().clear()
        KeyValueUtils.clear()
        val fetches = BackendServer.count("config/keyword.json")
        val thrown = ArrayList<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try {
            Robolectric.buildActivity(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java)).setup()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.privacy_again_agree).performClick()
            waitFor { thrown.isNotEmpty() }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
        assertEquals(fetches + 1, BackendServer.count("config/keyword.json"))
        // The read takes the last character of the device id, which comes from a setting whose name is a hidden
        // string (and behind the privacy flag, whose key is one too): empty here, so the read throws.
        val error = thrown.single()
        assertTrue(error is NoSuchElementException)
        assertTrue(error.stackTrace.any { it.className == WifiApplicationAbTest::class.java.name })
    }

    @Test
    fun privacyPopupStateGoesToTheBackend() = runBlocking {
        val state = """{"state":1}"""
        val answer = getBaseCommonApiService().updatePrivacyPopupState(state.toRequestBody("application/json".toMediaType()))
        assertEquals(200, answer.code)
        assertEquals(BackendServer.count("data/privacyPopup/state"), answer.data)
        assertEquals(state, BackendServer.received("data/privacyPopup/state").last())
    }
}
