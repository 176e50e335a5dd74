package app.ads.overlay

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.teldavan.notify.NotificationStyle
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import ru.brideto.amorphous.wifi.R

/**
 * The app's resident notification: [setup] makes its channel, [setStyles] shows it in the first style (the style's
 * layout, its background on the layout's `notification_root`). A tap opens the app's launcher with the style's name,
 * which [handleIntent] reports once.
 */
object NotificationCore {

    const val EXTRA_STYLE = "notification_core.style"
    private const val CHANNEL_ID = "notification_core"
    private const val NOTIFICATION_ID = 0x6e01

    private var application: Application? = null
    private var styles: List<NotificationStyle> = emptyList()

    fun setup(application: Application) {
        this.application = application
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, application.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW)
            NotificationManagerCompat.from(application).createNotificationChannel(channel)
        }
        show()
    }

    fun setStyles(styles: List<NotificationStyle>) {
        this.styles = styles
        show()
    }

    /** Takes a launch intent: when it comes from a tap on the notification, the tap is reported once. */
    fun handleIntent(intent: Intent) {
        val styleName = intent.getStringExtra(EXTRA_STYLE) ?: return
        intent.removeExtra(EXTRA_STYLE)
        ThinkTrackUtils.trackNotifyEvent(styleName, "click")
    }

    private fun show() {
        val app = application ?: return
        val style = styles.firstOrNull() ?: return
        val manager = NotificationManagerCompat.from(app)
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper.resolveChannelId(manager, CHANNEL_ID)
        } else CHANNEL_ID
        val views = RemoteViews(app.packageName, style.layoutId)
        views.setInt(R.id.notification_root, "setBackgroundResource", style.backgroundResId)
        val launch = (app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return)
            .putExtra(EXTRA_STYLE, style.styleName)
        val tap = PendingIntent.getActivity(app, NOTIFICATION_ID, launch,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(app, channelId)
            .setSmallIcon(android.R.drawable.stat_notify_more)
            .setCustomContentView(views)
            .setContentIntent(tap)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
