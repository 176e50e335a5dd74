package com.quatatec.cleanking

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.overlay.CleanFinishCards
import app.ads.overlay.StringDecoder
import com.innobi.cleanpro.R
import com.lorvono.permission.Integrate.Permission
import com.lorvono.permission.activity.WKPermissionAutoFixActivity
import com.lorvono.permission.widget.GuidePWindowView
import com.quatatec.cleanking.ui.finish.NewCleanFinishPlusActivity
import com.quatatec.cleanking.ui.finish.view.FinishHeadView
import com.quatatec.cleanking.ui.main.activity.PhoneCoolingActivity
import com.quatatec.cleanking.ui.main.activity.ProcessInfoActivity
import com.quatatec.cleanking.ui.main.activity.SimplePhotoActivity
import com.quatatec.cleanking.ui.main.widget.AccessAnimView
import com.quatatec.cleanking.ui.newclean.activity.DeepCleanPermissionActivity
import com.quatatec.cleanking.ui.securitycenter.view.FunctionGridView
import com.quatatec.cleanking.ui.viruskill.VirusKillActivity
import com.quatatec.cleanking.utils.update.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import ru.brideto.amorphous.wifi.host.waitFor

/** The cleaning jobs through the app's own screens, then the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class CleaningJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    @Test
    fun virusScanRecreatedKeepsOneScanPage() {
        val page = Robolectric.buildActivity(VirusKillActivity::class.java).setup().recreate().get()
        assertEquals(1, page.supportFragmentManager.fragments.count { it.id == R.id.frame_layout })
    }

    @Test
    fun virusScanRunsThroughResultAndCleanToTheFinishPage() {
        val scan = Robolectric.buildActivity(VirusKillActivity::class.java).setup().get()
        idle(5_000)
        scan.view<View>(R.id.btn_clean).performClick()
        idle(5_000)
        assertTrue(scan.isFinishing)
        assertFalse(PreferenceUtil.getVirusKillTime()) // just scanned: not due again

        val next = shadowOf(scan).nextStartedActivity
        val finish = Robolectric.buildActivity(NewCleanFinishPlusActivity::class.java, next).setup().get()
        assertEquals(app.getString(R.string.virus_kill), finish.view<TextView>(R.id.tv_title).text.toString())
        assertNotNull(finish.view<FinishHeadView>(R.id.finish_head_view).binding.functionIcon.drawable)
        // On a first run every card is due.
        assertEquals(View.VISIBLE, finish.view<View>(R.id.card_first).visibility)
        assertEquals(View.VISIBLE, finish.view<View>(R.id.card_second).visibility)
    }

    @Test
    fun deepCleanIntroOpensTheFixScreenWhichChecksEachPermissionAgainOnReturn() {
        val intro = Robolectric.buildActivity(DeepCleanPermissionActivity::class.java).setup().get()
        assertEquals(3, intro.view<RecyclerView>(R.id.rv_content_list).adapter!!.itemCount)
        intro.view<View>(R.id.tv_open_deep_clean).performClick()

        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val controller = Robolectric.buildActivity(WKPermissionAutoFixActivity::class.java, shadowOf(intro).nextStartedActivity).setup()
        val fix = controller.get()
        val rows = fix.view<LinearLayout>(R.id.ll_permission_list)
        assertEquals(8, rows.childCount)
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_permission_name).text == Permission.NOTIFICATIONBAR.getName() }
        fun state() = row().findViewById<TextView>(R.id.tv_permission_state)
        val before = fix.view<TextView>(R.id.tv_permission_summary).text.toString()
        assertEquals(app.getString(R.string.wk_permission_fix), state().text.toString())

        state().performClick()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(fix).nextStartedActivity.action)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        controller.pause().resume()
        assertEquals(app.getString(R.string.wk_permission_allowed), state().text.toString())
        assertFalse(state().isEnabled)
        val allowed = Regex("\\d+").find(before)!!.value.toInt()
        assertEquals(app.getString(R.string.wk_permission_summary, allowed + 1, 8), fix.view<TextView>(R.id.tv_permission_summary).text.toString())
    }

    @Test
    fun coolingOpensTheProcessListByItsRouteAndTappingAProcessStopsIt() {
        val processes = listOf("com.example.one", "com.example.two").mapIndexed { i, name ->
            ActivityManager.RunningAppProcessInfo(name, 100 + i, arrayOf(name))
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(processes)

        val cooling = Robolectric.buildActivity(PhoneCoolingActivity::class.java).setup().get()
        cooling.view<View>(R.id.btn_view_process).performClick()
        var open: Intent? = null
        waitFor { shadowOf(cooling).nextStartedActivity.also { open = it } != null }
        assertEquals(ProcessInfoActivity::class.java.name, open!!.component!!.className)

        val list = Robolectric.buildActivity(ProcessInfoActivity::class.java, open).setup().get()
        val recycler = list.view<RecyclerView>(R.id.recyclerView)
        recycler.measure(1000, 1000)
        recycler.layout(0, 0, 1000, 1000)
        assertEquals(2, recycler.adapter!!.itemCount)
        assertTrue(list.view<TextView>(R.id.tv_title).text.startsWith("2"))
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(1, recycler.adapter!!.itemCount)
        assertTrue(list.view<TextView>(R.id.tv_title).text.startsWith("1"))
    }

    @Test
    fun photoScreenReturnsThePhotoItTookOrNothingWhenCancelled() {
        val photo = Robolectric.buildActivity(SimplePhotoActivity::class.java).setup().get()
        val capture = shadowOf(photo).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val file = File(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
        FileOutputStream(file).use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(photo).receiveResult(capture, Activity.RESULT_OK, null)
        assertTrue(photo.isFinishing)
        assertEquals(17, shadowOf(photo).resultCode)
        assertEquals(file.path, shadowOf(photo).resultIntent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())))

        val cancelled = Robolectric.buildActivity(SimplePhotoActivity::class.java).setup().get()
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(cancelled.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
    }

    @Test
    fun finishCardsComeOnlyWhenDueAndNotHidden() {
        val cards = CleanFinishCards.getInstance()
        cards.cardOrder = Array(2) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
        cards.wechatCardHidden = false
        cards.resetCardIndex()
        assertNotNull(cards.nextCard())
        assertNotNull(cards.nextCard())
        assertNull(cards.nextCard()) // past the end of the order
        cards.wechatCardHidden = true
        cards.resetCardIndex()
        assertNull(cards.nextCard())
        cards.wechatCardHidden = false
    }

    @Test
    fun speedUpCountEndsInGigabytesWithDecimals() {
        val view = AccessAnimView(app)
        val size = TextView(app)
        val unit = TextView(app)
        view.animateCount(size, unit, View(app), 1536, 1536, 2)
        idle(100)
        assertEquals("1.50", size.text.toString())
    }

    @Test
    fun securityGridReportsTheTappedTileAndGuideSizesItsBottomArea() {
        val grid = FunctionGridView(app, Robolectric.buildAttributeSet().build())
        grid.onFinishInflate()
        var tapped: String? = null
        grid.onItemClickListener = object : FunctionGridView.OnFunctionClickListener {
            override fun onItemClick(code: String) {
                tapped = code
            }
        }
        val gridView = grid.findViewById<GridView>(R.id.grid_view)
        assertEquals(6, gridView.adapter.count)
        gridView.adapter.getView(2, null, gridView).performClick()
        assertNotNull(tapped)

        val guide = GuidePWindowView(app)
        guide.setOffsets(100, 400)
        val params = guide.guideBottomLayout.layoutParams as android.widget.RelativeLayout.LayoutParams
        assertEquals(app.resources.displayMetrics.heightPixels - 400, params.height)
        assertEquals(300, params.topMargin)
    }
}
