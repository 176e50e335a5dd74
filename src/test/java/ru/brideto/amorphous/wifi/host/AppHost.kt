package ru.brideto.amorphous.wifi.host

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.FrameLayout
import android.widget.TextView
import backend.BackendServer
import com.igexin.sdk.PushManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.brideto.amorphous.wifi.R
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The app's host: boots the app from its manifest (the Application and the launcher Activity) under
 * Robolectric, as Android would, and takes typed commands from standard input. Started by `./run-app.sh`
 * (see README); not a test, so the test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val widgetViews = ArrayList<View>() // the home screen's widgets, placed by their update broadcast
    private val notificationManager get() = app.getSystemService(NotificationManager::class.java)
    private var pushes = 0

    @Test
    fun run() {
        BackendServer.start(app.getString(R.string.api_base_url))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        start(Intent(launcher).setClassName(app, info.name))
        println("started ${info.name}; commands: views, click <id>, type <id> <text>, back, start <Activity> [key=value], " +
                "broadcast <action> [Receiver], advance <ms>, screenshot <file.png>, push <title> <text>, notifications, tap <id>, quit")
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val parts = line.split(" ", limit = 3)
            try {
                when (parts[0]) {
                    "views" -> views()
                    "click" -> find(parts[1]).performClick()
                    "type" -> (find(parts[1]) as TextView).text = parts.getOrElse(2) { "" }
                    "back" -> back()
                    "start" -> startRegistered(parts[1], parts.getOrNull(2))
                    "broadcast" -> broadcast(parts[1], parts.getOrNull(2))
                    "advance" -> shadowOf(Looper.getMainLooper()).idleFor(parts[1].toLong(), TimeUnit.MILLISECONDS)
                    "screenshot" -> screenshot(parts[1])
                    "push" -> PushManager.getInstance().deliverNotification(app, "host", "m${++pushes}", parts[1], parts.getOrElse(2) { "" })
                    "notifications" -> notifications()
                    "tap" -> tap(parts[1].toInt())
                    "quit" -> break
                    else -> println("unknown command: ${parts[0]}")
                }
            } catch (e: Throwable) {
                println("error: $e")
            }
            settle()
            println("top: ${stack.lastOrNull()?.get()?.javaClass?.name ?: "(none)"}")
        }
    }

    private fun start(intent: Intent) {
        val previous = stack.lastOrNull()?.pause()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        previous?.stop() // as Android: the one below stops once the new one shows
    }

    /** Starts a registered Activity, with a string extra given as key=value (as `am start -e`). */
    private fun startRegistered(name: String, extra: String?) {
        val cls = if (name.startsWith(".")) app.packageName + name else name
        app.packageManager.getActivityInfo(ComponentName(app, cls), 0) // throws if the manifest lacks it
        val intent = Intent().setClassName(app, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        extra?.split("=", limit = 2)?.let { intent.putExtra(it[0], it.getOrElse(1) { "" }) }
        start(intent)
    }

    private fun broadcast(action: String, receiver: String?) {
        val intent = Intent(action)
        if (receiver == null) {
            app.sendBroadcast(intent.setPackage(app.packageName))
            return
        }
        app.packageManager.getReceiverInfo(ComponentName(app, receiver), 0) // throws if the manifest lacks it
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = if (action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) widgetViews.size + 1 else 0
        if (widgetId > 0) { // as the home screen with one widget of that provider: Android updates it
            widgets.bindAppWidgetId(widgetId, ComponentName(app, receiver))
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId))
        }
        val instance = Class.forName(receiver).getDeclaredConstructor().newInstance() as BroadcastReceiver
        instance.onReceive(app, intent.setClassName(app, receiver))
        if (widgetId > 0) widgets.getViewFor(widgetId)?.let { widgetViews.add(it); println("widget $widgetId:"); dump(it, 1) }
    }

    /** Lists the posted notifications: id, then title and text, or the views of a custom layout. */
    private fun notifications() = notificationManager.activeNotifications.forEach { posted ->
        val views = posted.notification.contentView
        val extras = posted.notification.extras
        println("notification ${posted.id}" + if (views != null) ":" else
            " \"${extras.getCharSequence(Notification.EXTRA_TITLE)}\" \"${extras.getCharSequence(Notification.EXTRA_TEXT)}\"")
        views?.let { dump(it.apply(app, FrameLayout(app)), 1) }
    }

    /** Taps a posted notification: sends its content intent (and cancels it if it cancels itself). */
    private fun tap(id: Int) {
        val posted = notificationManager.activeNotifications.first { it.id == id }
        posted.notification.contentIntent.send()
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notificationManager.cancel(posted.tag, id)
    }

    private fun back() {
        val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
        if (dialog != null) dialog.onBackPressed() else stack.lastOrNull()?.get()?.onBackPressed()
    }

    /** Runs what the app posted, starts what it asked for (activities, services), drops what finished. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            var changed = false
            while (true) { // as Android: an Activity asked for shows before anything else runs (a service's start runs posted work)
                val activity = shadowOf(app).nextStartedActivity
                if (activity != null) {
                    changed = true
                    if (activity.component?.packageName == app.packageName) start(activity) else println("started outside the app: $activity")
                    continue
                }
                val next = shadowOf(app).nextStartedService ?: break
                changed = true
                val cls = Class.forName(next.component!!.className).asSubclass(Service::class.java)
                Robolectric.buildService(cls, next).create().startCommand(0, 1)
            }
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                changed = true
                val done = stack.removeAt(stack.size - 1).pause()
                stack.lastOrNull()?.restart()?.resume() // as Android: the one below shows before the finished one stops
                done.stop().destroy()
            }
            for (done in stack.filter { it.get().isFinishing }) { // finished under the top: already stopped
                changed = true
                stack.remove(done)
                done.destroy()
            }
            if (!changed) {
                Thread.sleep(25)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    /** The window roots on screen in stacking order: each Activity's window, then its dialogs; others (overlays) on top. */
    private fun roots(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val tokens = stack.map { it.get().window.attributes.token }
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }.sortedBy { root ->
            val owner = tokens.indexOf((root.layoutParams as? WindowManager.LayoutParams)?.token).takeIf { it >= 0 }
            if (owner == null) 2 * stack.size else 2 * owner + if (root == stack[owner].get().window.decorView) 0 else 1
        }
    }

    private fun find(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        require(id != 0) { "no id named $idName" }
        return roots().reversed().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: widgetViews.reversed().firstNotNullOfOrNull { it.findViewById(id) }
            ?: error("no view $idName on screen")
    }

    private fun views() {
        roots().forEach { dump(it, 0) }
    }

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.replace("\n", " ")
        println("  ".repeat(depth) + listOfNotNull(id ?: "-", view.javaClass.name, text?.let { "\"$it\"" }).joinToString(" "))
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    private fun screenshot(path: String) {
        val roots = roots()
        val width = roots.maxOf { it.width }.coerceAtLeast(1)
        val height = roots.maxOf { it.height }.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote $path (${width}x$height)")
    }
}
