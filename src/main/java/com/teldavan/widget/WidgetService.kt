package com.teldavan.widget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.ads.overlay.StringDecoder
import com.teldavan.wall.R
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.thread.ThreadUtils

class WidgetService : Service() {
    fun createNotificationChannel() {
        val manager = getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.enableLights(false)
            channel.enableVibration(false)
            channel.setShowBadge(false)
            channel.setSound(null, null)
            channel.setBypassDnd(true)
            manager.createNotificationChannel(channel)
        }
    }

    fun startForegroundNotification() {
        createNotificationChannel()
        val notification = buildNotification()
        startForeground(1219, notification)
        val manager = getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (manager is NotificationManager) {
            manager.notify(1219, notification)
        }
    }

    fun buildNotification(): Notification {
        val builder = NotificationCompat.Builder(ContextUtil.get().context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setSmallIcon(R.drawable.noti_icon)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setShowWhen(false)
            .setTicker("")
            .setContentTitle("")
            .setContentText("")
        return builder.build()
    }

    override fun onCreate() {
        super.onCreate()
        startForegroundNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        WidgetHelper.rotatePinnedWidget(ContextUtil.get().context)
        ThreadUtils.runInUIThreadDelay({
            stopSelf()
        },100)
        return super.onStartCommand(intent, flags, startId)
    }

}
