/*
 * A thin facade that forwards notification setup, style lists and incoming intents to
 * NotificationCore. It also keeps a launch counter and a last-launch time in preferences.
 */
package app.ads.overlay

import android.app.Application
import android.content.Intent
import com.teldavan.notify.NotificationStyle

object NotificationSetup {

    /**
     * Exposed as a static method, so Java callers can call it without the object instance.
     */
    @JvmStatic
    fun initNotifications(application: Application) {
        NotificationCore.setup(application)
    }

    fun setNotificationStyles(styles: List<NotificationStyle>) {
        NotificationCore.setStyles(styles)

    }

    // Increments the stored launch counter and stores the current time.
    fun recordLaunch() {
        // An unset counter reads as 0, so the first call stores 1.
        val launchCount = PrefsUtils.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) + 1
        PrefsUtils.putInt(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            launchCount
        )
        PrefsUtils.putLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            System.currentTimeMillis()
        )
    }

    fun handleIntent(intent: Intent) {
        NotificationCore.handleIntent(intent)
    }

}
