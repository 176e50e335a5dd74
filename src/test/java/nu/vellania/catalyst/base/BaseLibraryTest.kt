package nu.vellania.catalyst.base

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ads.overlay.NetworkState
import app.ads.overlay.StringDecoder
import backend.BackendServer
import garranor.osrket.scription.StaticsUtils
import kotlinx.coroutines.runBlocking
import nu.vellania.catalyst.R
import nu.vellania.catalyst.base.activity.BaseVmActivity
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.fragment.BaseVmFragment
import nu.vellania.catalyst.base.network.AppException
import nu.vellania.catalyst.base.network.Error
import nu.vellania.catalyst.base.network.NetworkApi
import nu.vellania.catalyst.base.network.apiService
import nu.vellania.catalyst.base.network.manager.NetworkStateReceive
import nu.vellania.catalyst.base.suite.viewmodel.SuiteRequestModel
import nu.vellania.catalyst.base.utils.KeyValueUtils
import nu.vellania.catalyst.base.viewmodel.BaseViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brideto.amorphous.wifi.host.waitFor
import we.pressure.light.CommonRequestModel
import we.pressure.light.CommonRequestModelAttributionCall

/** The base library's jobs through the app's own network stack, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class BaseLibraryTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Each test starts from the Application's start with empty stores and the backend replacement running. */
    @Before
    fun start() {
        KeyValueUtils.clear()
        BackendServer.start(app.getString(R.string.api_base_url))
    }

    private fun json(text: String) = text.toRequestBody("application/json".toMediaType())

    @Test
    fun attributionFailsInTheAppsBodyAndTheServerKeepsEachDevicesAnswer() {
        val before = BackendServer.count("data/notice/attribution")
        // The app's own body names its media type by a hidden string, which is empty here.
        val failure = runCatching { runBlocking { CommonRequestModelAttributionCall()() } }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
        assertEquals(before, BackendServer.count("data/notice/attribution"))

        val first = runBlocking { apiService.attribution(json("{\"type\":0}")) }
        val again = runBlocking { apiService.attribution(json("{\"type\":0}")) }
        assertTrue(first.isSucces())
        assertEquals(false, first.data.isBuy)
        assertEquals(first.data.timestamp, again.data.timestamp)
        assertEquals(before + 2, BackendServer.count("data/notice/attribution"))
    }

    @Test
    fun cityCheckCallsBackOnTheServersAnswerAndOnAServerError() {
        val path = "data/productCityConfig/ipMatchV2"
        val before = BackendServer.count(path)
        val results = ArrayList<Boolean>()
        SuiteRequestModel().getCityConfig { results.add(it) }
        waitFor { results.size == 1 }
        assertTrue(BackendServer.received(path).last().contains("productId=1042"))

        BackendServer.failNext(path)
        SuiteRequestModel().getCityConfig { results.add(it) }
        waitFor { results.size == 2 }
        // The answer's code is read under a hidden (empty) key, so each answer counts as a failure: true.
        assertEquals(listOf(true, true), results)
        assertEquals(before + 2, BackendServer.count(path))

        var time = 0L
        SuiteRequestModel().getCityConfigRealTime { isCity, serverTimeSec -> time = serverTimeSec; results.add(isCity) }
        waitFor { results.size == 3 }
        assertTrue(results.last())
        // The time is in seconds, as the server gives it
        assertTrue(time in 1..System.currentTimeMillis() / 1000)
    }

    @Test
    fun verifyStatusGivesTheStatusOrTheServerErrorAsAnAppException() {
        var status: Int? = null
        var error: AppException? = null
        CommonRequestModel().verifyStatus({ status = it.status }, { error = it })
        waitFor { status != null }
        assertEquals(0, status)
        assertTrue(BackendServer.received("data/verify/status").last().contains("productId=1042"))

        BackendServer.failNext("data/verify/status")
        CommonRequestModel().verifyStatus({ status = it.status }, { error = it })
        waitFor { error != null }
        assertEquals(Error.NETWORK_ERROR.key, error!!.errCode)
    }

    @Test
    fun ecpmAddsUpShownEcpmAndTheServerCountsEachUpload() {
        StaticsUtils.commonTrackAdEvent("12.5", 1, 2, "pos", 3)
        StaticsUtils.commonTrackAdEvent("", 1, 2, "pos", 3)
        StaticsUtils.commonTrackAdEvent("n/a", 1, 2, "pos", 3)
        assertEquals(12.5, ConfigManager.keyEcpmShow, 0.0)
        // The app's upload builds its body through NetworkApi, whose media type is the hidden (empty) string.
        assertTrue(runCatching { NetworkApi.instance.toRequestBody(mapOf("ecpm" to 12.5)) }
            .exceptionOrNull() is IllegalArgumentException)

        val before = BackendServer.count("data/notice/ecpm")
        val answer = runBlocking { apiService.trackAdEcpm(json("{\"ecpm\":12.5}")) }
        assertEquals(before + 1, BackendServer.count("data/notice/ecpm"))
        assertEquals((before + 1).toDouble(), answer.data as Double, 0.0)
    }

    @Test
    fun networkStateBroadcastReachesAnObservingActivity() {
        val action = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        app.registerReceiver(NetworkStateReceive(), IntentFilter(action))
        val activity = Robolectric.buildActivity(NetworkObserverActivity::class.java).setup().get()
        app.sendBroadcast(Intent(action))
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(NetworkState(false)), activity.states)
    }

    @Test
    fun fragmentLoadsItsDataOnceWhenFirstShown() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = LazyFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        controller.pause().resume()
        assertEquals(2, fragment.shown)
        assertEquals(1, fragment.loads)
    }
}

/** A fragment that counts its showings and its data loads. */
class LazyFragment : BaseVmFragment<ViewBinding, BaseViewModel>() {
    var shown = 0
    var loads = 0
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = FrameLayout(inflater.context)
        return ViewBinding { root }
    }
    override fun onVisible() {
        shown++
        super.onVisible()
    }
    override fun lazyLoadData() {
        loads++
    }
    override fun initView(savedInstanceState: Bundle?) {}
    override fun createObserver() {}
    override fun showLoading(message: String) {}
    override fun dismissLoading() {}
}

/** A page that records the network states it is told of. */
class NetworkObserverActivity : BaseVmActivity<ViewBinding, BaseViewModel>() {
    val states = ArrayList<NetworkState>()
    override fun getBinding(inflater: LayoutInflater): ViewBinding {
        val root = FrameLayout(this)
        return ViewBinding { root }
    }
    override fun onNetworkStateChanged(netState: NetworkState) {
        states.add(netState)
    }
    override fun showLoading(message: String) {}
    override fun dismissLoading() {}
    override fun createObserver() {}
    override fun initView(savedInstanceState: Bundle?) {}
    override fun initData() {}
}
