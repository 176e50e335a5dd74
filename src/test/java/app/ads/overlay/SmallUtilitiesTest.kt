package app.ads.overlay

import android.app.Activity
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.lorvono.permission.statusbarcompat.StatusBarView
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import kotlin.concurrent.thread
import nu.vellania.catalyst.base.bean.ApiResponse
import nu.vellania.catalyst.base.network.AppException
import nu.vellania.catalyst.base.network.Error
import nu.vellania.catalyst.base.utils.KeyValueUtils
import nu.vellania.catalyst.base.view.RatioFrameLayout
import org.apache.http.message.BasicHeader
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import ru.brideto.amorphous.wifi.host.waitFor
import okhttp3.ResponseBody.Companion.toResponseBody

/** The small utilities, each a library part: one rule each. */
@RunWith(RobolectricTestRunner::class)
class SmallUtilitiesTest {

    private val activity: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun time(year: Int, month: Int, day: Int, hour: Int, minute: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute) }.timeInMillis

    @Test
    fun servicesAndAlgorithmsNamedByHiddenStringsAreNotFound() {
        // The clipboard service's name, the DES algorithm's, the TLS protocol's and the reflected members' are
        // hidden strings (empty or undecoded here)
        assertThrows(NullPointerException::class.java) { ClipboardUtils.copyText("text") }
        assertNull(DesDecryptor.decryptString(null, "12345678"))
        assertThrows(RuntimeException::class.java) { DesDecryptor.decryptString("AAAAAAAAAAA=", "12345678") }
        assertThrows(RuntimeException::class.java) { SslHelper.createSslSocketFactory() }
        assertFalse(ActivityOrientationHelper.queryThemeFlag(activity))
        assertFalse(ActivityOrientationHelper.clearScreenOrientation(activity))
    }

    @Test
    fun platformTrustManagerAndHostnameVerifierAreTheDefaults() {
        assertTrue(SslHelper.createTrustManager().acceptedIssuers.isNotEmpty())
        assertSame(HttpsURLConnection.getDefaultHostnameVerifier(), SslHelper.createHostnameVerifier())
    }

    @Test
    fun itemAdapterListsItsItemsUntilReleased() {
        val adapter = object : BaseItemAdapter<String>(activity, arrayListOf("a", "b")) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?) = View(context)
        }
        assertEquals(2, adapter.count)
        assertEquals("b", adapter.getItem(1))
        adapter.release()
        assertNull(adapter.items)
    }

    @Test
    fun callableObservableRunsTheCallableForEachSubscriberAndReportsItsFailure() {
        var calls = 0
        val observable = CallableObservable.toObservable(Callable { ++calls })
        assertEquals(0, calls)
        assertEquals(listOf(1, 2), listOf(observable, observable).map { it.toBlocking().single() })
        val failure = IllegalStateException("no")
        val errors = ArrayList<Throwable>()
        CallableObservable.toObservable<Int>(Callable { throw failure }).subscribe({}, { errors.add(it) })
        assertEquals(listOf<Throwable>(failure), errors)
    }

    @Test
    fun dateFormatsFormatWithACachedFormatAndTheHiddenDefaultPattern() {
        val date = time(2024, Calendar.MARCH, 5, 14, 7)
        assertEquals("2024-03-05 14:07", DateFormats.formatDate(date, "yyyy-MM-dd HH:mm"))
        assertSame(DateFormats.getFormat("yyyy-MM-dd HH:mm", null), DateFormats.getFormat("yyyy-MM-dd HH:mm", null))
        // No pattern: the default one, a hidden string (empty here)
        assertEquals("", DateFormats.formatDate(date, null))
    }

    @Test
    fun dateDifferencesCountAcrossTheYearsEnd() {
        val newYear = time(2024, Calendar.JANUARY, 1, 1, 10)
        val lastYear = time(2023, Calendar.DECEMBER, 30, 23, 40)
        assertEquals(2, DateUtils2.daysBetween(newYear, lastYear))
        assertEquals(-2, DateUtils2.daysBetween(lastYear, newYear))
        assertEquals(26, DateUtils2.hoursBetween(newYear, lastYear))
        assertEquals(1530, DateUtils2.minutesBetween(newYear, lastYear))
    }

    @Test
    fun threadUtilRunsTasksInOrderOnOneWorkerAndPostsToTheMainThread() {
        val main = Thread.currentThread()
        val first = ThreadUtil.submit(Callable { Thread.currentThread() })
        val second = ThreadUtil.submit(Callable { Thread.currentThread() })
        assertNotEquals(main, first.get())
        assertSame(first.get(), second.get())
        var ran: Thread? = null
        ThreadUtil.postToMain { ran = Thread.currentThread() }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(main, ran)
    }

    @Test
    fun systemInfoReadsTheDevicesClockAndTheHeap() {
        assertTrue(Math.abs(SystemInfo.getCurrentTimeMillis() - System.currentTimeMillis()) < 1_000)
        assertTrue(SystemInfo.getFreeMemory() in 1..Runtime.getRuntime().totalMemory())
    }

    @Test
    fun screenHeightFallsBackToTheDisplayMetrics() {
        // The window service's name is a hidden string: no window manager, so the metrics give the heights
        val height = Utils.getApp().resources.displayMetrics.heightPixels
        assertFalse(ScreenUtils2.isLargeScreen())
        assertEquals(height, ScreenUtils2.getScreenHeight())
        assertEquals(height, ScreenUtils2.getRealHeight(activity))
    }

    @Test
    fun historyKeepsAddedNamesOnceAndDropsRemovedOnes() {
        Utils.getApp().getSharedPreferences(PrefsCache.prefsName, 0).edit().clear().commit()
        PrefsCache.addToHistory("a", "b", "", "a")
        PrefsCache.removeFromHistory("a")
        assertEquals(setOf("b"), PrefsCache.loadHistory())
    }

    @Test
    fun translucentStatusDropsTheFakeStatusBarAndItsPadding() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val child = FrameLayout(activity).apply { setPadding(0, 60, 0, 0) }
        activity.setContentView(child)
        content.addView(StatusBarView(activity))
        StatusBarHelper.applyTranslucentStatus(activity)
        assertEquals(1, content.childCount)
        assertEquals(0, child.paddingTop)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS != 0)
    }

    @Test
    fun colourFadeFromClearToOpaqueGoesThroughHalfAlpha() {
        val half = ArgbEvaluator2().evaluate(0.5f, 0x00FF0000, 0xFFFF0000.toInt()) as Int
        assertEquals(0x7F, half ushr 24)
        assertEquals(0xFF0000, half and 0xFFFFFF)
    }

    @Test
    fun countdownReportsTheSecondsLeftThenCompletesAndCancelStopsATimer() {
        val events = ArrayList<String>()
        TimerManager.startCountdown("count", 2, object : TimerManager.TimerListener {
            override fun onCreate() { events.add("create") }
            override fun onTick(remaining: Long) { events.add("tick $remaining") }
            override fun onComplete() { events.add("complete") }
        })
        waitFor { "complete" in events }
        assertEquals(listOf("create", "tick 2", "tick 1", "complete"), events)
        TimerManager.startTimer("tick", 1_000, null)
        assertTrue(TimerManager.hasTimer("tick"))
        TimerManager.cancelTimer("tick")
        assertFalse(TimerManager.hasTimer("tick"))
    }

    @Test
    fun requestStateFindsHeadersCaselessAndStopClosesItsStream() {
        val request = HttpRequestBuilder().setHeaders(arrayOf(BasicHeader("Content-Type", "text/html")))
        assertEquals("text/html", request.getHeaderValue("content-type"))
        assertNull(request.getHeaderValue("Accept"))
        var closed = false
        request.setStream(Closeable { closed = true })
        request.start()
        request.stop()
        assertTrue(closed)
        assertFalse(request.isInProgress)
    }

    @Test
    fun textServiceProxyAsksTheRemoteBinder() {
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("")
                reply!!.writeNoException()
                reply.writeString("$code:" + data.readString() + data.readString() + data.readString())
                return true
            }
        }
        assertEquals("1:abc", TextService.TextServiceStub.asInterface(remote).lookup("a", "b", "c"))
    }

    @Test
    fun clockSettingsAreKeptUnderTheirHiddenKeys() {
        setIntValue(7)
        assertEquals(7, getIntValue())
        setBoolValue(true)
        assertTrue(getBoolValue())
        // Both keys are hidden strings, empty here: the flag took the number's place
        assertEquals(0, getIntValue())
        KeyValueUtils.clear()
    }

    @Test
    fun liveDataGetsTheAnswersDataOrItsFailure() {
        val result = MutableLiveData<NetworkResult<String>>()
        result.postResponse(ApiResponse(200, "ok", "data"))
        assertEquals(Resource2.Success("data"), result.value)
        result.postResponse(ApiResponse(500, "server error", ""))
        assertEquals("500", ((result.value as Resource2.Error).error).errCode)
        result.postError(SocketTimeoutException())
        assertEquals(Error.TIMEOUT_ERROR.key, (result.value as Resource2.Error).error.errCode)
    }

    @Test
    fun errorMapperSortsFailuresByKind() {
        val http = HttpException(Response.error<Any>(404, "".toResponseBody()))
        val own = AppException(42, "own")
        fun code(e: Throwable?) = ErrorMapper.toAppException(e).errCode
        assertEquals(Error.NETWORK_ERROR.key, code(http))
        assertEquals(Error.PARSE_ERROR.key, code(JSONException("bad")))
        assertEquals(Error.SSL_ERROR.key, code(javax.net.ssl.SSLHandshakeException("bad")))
        assertEquals(Error.TIMEOUT_ERROR.key, code(java.net.UnknownHostException()))
        assertEquals(Error.UNKNOWN.key, code(null))
        assertSame(own, ErrorMapper.toAppException(own))
    }

    @Test
    fun ratioLayoutTakesItsHeightFromItsWidthUnlessTheHeightIsExact() {
        val layout = RatioFrameLayout(activity).apply { setRatio(2f) }
        val width = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        layout.measure(width, View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))
        assertEquals(200, layout.measuredHeight)
        layout.measure(width, View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        assertEquals(300, layout.measuredHeight)
    }

    @Test
    fun pdfFunctionGivenAsAStreamReadsItsSamples() {
        fun list(vararg values: Int) = PointList().apply { values.forEach { entries += NumericEntry(it) } }
        val sampled = CosStream().apply {
            put(FlagConstants.FUNCTION_TYPE, NumericEntry(0))
            put(FlagConstants.POINTS_KEY, list(0, 1))
            put(ContentTypes("Range"), list(0, 255))
            put(ContentTypes("Size"), list(2))
            put(ContentTypes("BitsPerSample"), NumericEntry(8))
            data = byteArrayOf(0, 0xff.toByte())
        }
        assertEquals(127.5f, Function3.fromFunction(sampled).transform(floatArrayOf(0.5f))[0], 0.01f)
    }

    @Test
    fun pictureDownloadBrokenOffLeavesNoFileBehind() {
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        thread {
            server.accept().use {
                it.getInputStream().read(ByteArray(4096))
                it.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\nhalf".toByteArray())
            }
        }
        val loader = BitmapLoader(File(activity.cacheDir, "pictures"))
        assertNull(BitmapLoader.fetch(loader, "ad.png", "http://127.0.0.1:${server.localPort}/ad.png", 0, 0))
        server.close()
        assertFalse(File(loader.folder, "ad.png").exists())
    }
}
