package app.ads.overlay

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.preload.AdManager
import io.current.organism.preload.rewardvideo.SimpleRewardVideoListener
import nu.vellania.catalyst.base.utils.KeyValueUtils
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.brideto.amorphous.wifi.MainActivity
import ru.brideto.amorphous.wifi.R
import ru.brideto.amorphous.wifi.app.WifiApplication
import java.time.Duration

/** Ad wrappers' tests: the app's consent-time init (ad SDK stand-ins), then the ad test page as the page they show on. */
@RunWith(RobolectricTestRunner::class)
abstract class AdPageTest {

    lateinit var page: ActivityController<MainActivity>
    lateinit var activity: MainActivity
    lateinit var container: ViewGroup

    @Before
    fun start() {
        KeyValueUtils.clear()
        // An ad that an earlier test preloaded stays in the static cache: start as the app does, with none.
        AdManager::class.java.getDeclaredField("rewardAdHolder").apply { isAccessible = true }.set(AdManager, null)
        (RuntimeEnvironment.getApplication() as WifiApplication).initAfterAgree()
        page = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = page.get()
        container = activity.findViewById(R.id.fl_ad)
    }

    fun advance(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun closeShownAd() {
        ShadowDialog.getLatestDialog().dismiss()
        advance()
    }

    fun closeNativeAd() {
        container.findViewById<View>(R.id.view_ad_close).performClick()
        advance()
    }

    /** What an AdLauncher or AdDisplayController caller hears. */
    class Heard : AdCloseCallback {
        val seen = ArrayList<String>()
        override fun onClose() { seen += "closed" }
        override fun onSuccess() { seen += "shown" }
        override fun onFail() { seen += "failed" }
    }

    /** What a SimpleAdListener caller hears. */
    class AdHeard : SimpleAdListener() {
        val seen = ArrayList<String>()
        override fun onAdLoaded() { seen += "loaded" }
        override fun onAdFailed(message: String?) { seen += "failed" }
        override fun onAdShowed() { seen += "shown" }
        override fun onAdShowFailed(errorInfo: ErrorInfo?) { seen += "show failed ${errorInfo?.code}" }
        override fun onAdClosed() { seen += "closed" }
    }

    /** What a reward-video listener hears. */
    class VideoHeard : SimpleRewardVideoListener() {
        val seen = ArrayList<String>()
        override fun onAdShow() { seen += "shown" }
        override fun onRewardVerify(verify: Boolean) { seen += "rewarded" }
        override fun onAdClose() { seen += "closed" }
        override fun onAdError(code: Int, errorMsg: String?) { seen += "error $code" }
    }
}
