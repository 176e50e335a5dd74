package com.teldavan

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ads.overlay.PrefsUtils
import app.ads.overlay.ShortcutHelper
import app.ads.overlay.StringDecoder
import app.ads.overlay.ThinkingAnalyticsHelper
import com.teldavan.shortcut.ShortcutReceiver
import com.teldavan.shortcut.UpdateShortcutWorker
import com.teldavan.widget.FiveRedpktWidget
import com.teldavan.widget.NewAppWidget
import com.teldavan.widget.WidgetHelper
import com.teldavan.widget.WithdrawWidget
import com.teldavan.widget.WxRedPacketWidget
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.utils.DiDiMMKVUtils
import nu.vellania.catalyst.base.utils.KeyValueUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brideto.amorphous.wifi.R
import ru.brideto.amorphous.wifi.host.waitFor
import ru.brideto.amorphous.wifi.launch.LaunchActivity

/** Home-screen widgets and launcher shortcuts, driven as the home screen and Android drive them. */
@RunWith(RobolectricTestRunner::class)
class WidgetsAndShortcutsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val hidden get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @Before
    fun start() {
        DiDiMMKVUtils.get().clear()
        KeyValueUtils.clear()
    }

    /** Places one widget of each provider that the manifest registers and delivers Android's update to it. */
    private fun placeEachWidget(): Map<String, View> {
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        return app.packageManager.queryBroadcastReceivers(update, 0).withIndex().associate { (index, info) ->
            val name = info.activityInfo.name
            manager.bindAppWidgetId(index + 1, ComponentName(app, name))
            val provider = Class.forName(name).getDeclaredConstructor().newInstance() as AppWidgetProvider
            provider.onReceive(app, Intent(update).setClassName(app, name)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(index + 1)))
            name to manager.getViewFor(index + 1)
        }
    }

    /** Events sent to the analytics SDK or queued before its start, with their properties. */
    private fun trackedValues() = ThinkingAnalyticsHelper.sdkInstance?.events.orEmpty().map { it.properties.toString() } +
        ThinkingAnalyticsHelper.pendingEvents.map { it.second.toString() }

    private fun publishShortcuts(vararg labels: String) {
        ShortcutHelper.shortcuts = mutableListOf(
            Triple(ShortcutHelper.shortcutId1, labels[0], R.drawable.noti_icon),
            Triple(ShortcutHelper.shortcutId2, labels[1], R.drawable.noti_icon))
        ShortcutHelper.installShortcuts(app)
    }

    @Test
    fun updateLaysOutEachRegisteredWidget() {
        PrefsUtils.putInt(hidden, 7) // the step count that the step widget shows
        val views = placeEachWidget()
        assertEquals(setOf(NewAppWidget::class.java.name, FiveRedpktWidget::class.java.name, WithdrawWidget::class.java.name,
            ru.brideto.amorphous.wifi.vm.NewAppWidget::class.java.name), views.keys)
        views.values.forEach { assertTrue(it.findViewById<View>(R.id.root).hasOnClickListeners()) }
        assertEquals("7", views.getValue(NewAppWidget::class.java.name).findViewById<TextView>(R.id.tvCharacterStep).text)
    }

    @Test
    fun widgetTapOpensTheLaunchPageUnderTheWidgetsName() {
        val names = mapOf(NewAppWidget::class.java.name to NewAppWidget::class.java,
            FiveRedpktWidget::class.java.name to FiveRedpktWidget::class.java,
            WithdrawWidget::class.java.name to WithdrawWidget::class.java,
            ru.brideto.amorphous.wifi.vm.NewAppWidget::class.java.name to WxRedPacketWidget::class.java)
        for ((provider, view) in placeEachWidget()) {
            view.findViewById<View>(R.id.root).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(LaunchActivity::class.java.name, started.component!!.className)
            // The "from widget" flag and the source go under hidden keys; the source is the widget's name.
            assertEquals(WidgetHelper.getWidgetName(names.getValue(provider)), started.getStringExtra(hidden))
            assertFalse(Robolectric.buildActivity(LaunchActivity::class.java, started).setup().get().isFinishing)
        }
    }

    @Test
    fun shortcutsArePublishedWithoutAdsAndATapIsTracked() {
        ConfigManager.isAuditing = true // an audited user sees no ads
        publishShortcuts("Speed test", "Clean up")
        val published = ShortcutManagerCompat.getDynamicShortcuts(app)
        assertEquals(listOf(ShortcutHelper.shortcutId1, ShortcutHelper.shortcutId2), published.map { it.id })

        // The launcher starts the launch page with the shortcut's intent: the page tracks the tap.
        Robolectric.buildActivity(LaunchActivity::class.java, published.first().intent).setup()
        assertEquals(1, trackedValues().count { "Speed test" in it })
        // The shortcut receiver tracks the label at the stored index.
        app.packageManager.getReceiverInfo(ComponentName(app, ShortcutReceiver::class.java), 0)
        ShortcutReceiver().onReceive(app, Intent())
        assertEquals(2, trackedValues().count { "Speed test" in it })

        // When ads are to be shown, the app's own shortcuts go.
        ConfigManager.isAuditing = false
        ShortcutHelper.installShortcuts(app)
        assertEquals(emptyList<String>(), ShortcutManagerCompat.getDynamicShortcuts(app).map { it.id })
    }

    @Test
    fun workerRunsOnceAndRefreshesThePublishedShortcuts() {
        ConfigManager.isAuditing = true
        publishShortcuts("Speed test", "Clean up")
        ShortcutHelper.shortcuts = ShortcutHelper.shortcuts.map { Triple(it.first, it.second + " now", it.third) }.toMutableList()

        val request = OneTimeWorkRequest.from(UpdateShortcutWorker::class.java)
        val work = WorkManager.getInstance(app)
        work.enqueue(request)
        waitFor { work.getWorkInfoById(request.id).get().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get().state)
        assertEquals(listOf("Speed test now", "Clean up now"), ShortcutManagerCompat.getDynamicShortcuts(app).map { it.shortLabel.toString() })
    }
}
