package com.sytevex.filemaster

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.overlay.AgreementLinks
import app.ads.overlay.DateFormats2
import app.ads.overlay.DeviceIdentifiers
import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.livedatabus.LiveDataBus
import com.quatatec.cleanking.ui.main.activity.CleanMusicManageActivity
import com.quatatec.cleanking.ui.main.activity.CleanVideoManageActivity
import com.quatatec.cleanking.ui.main.activity.ImageActivity
import com.quatatec.cleanking.ui.main.activity.PhoneInternalStorageActivity
import com.sytevex.filemaster.dao.ClockInDataDao
import com.sytevex.filemaster.databinding.BtClockItemAdapterBinding
import com.sytevex.filemaster.databinding.HySginItemAdapterBinding
import com.sytevex.filemaster.databinding.ItemMemoryBinding
import com.sytevex.filemaster.ui.fragment.Tab3Fragment
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.utils.ChannelUtils
import nu.vellania.catalyst.base.utils.TestUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import ru.brideto.amorphous.wifi.R as AppR
import we.ketone.titration.activity.HomeActivity
import we.ketone.titration.activity.MyFeedBackActivity
import we.ketone.titration.activity.WebViewActivity
import we.ketone.titration.adapter.BaseBindingAdapter.BaseBindViewHolder
import java.time.Duration
import ru.brideto.amorphous.wifi.host.waitFor

/**
 * The home tabs as the app joins them: each fragment reached by its ARouter path and hosted in HomeActivity (the
 * app's own paths to them are hidden strings). The jobs first, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var home: HomeActivity

    @Before
    fun phone() {
        // The bus replays its last value to new observers; start each test from a result no tab answers.
        LiveDataBus.get().with("requestCode", String::class.java).value = "0,0"
        ShadowEnvironment.addExternalDir("sdcard") // a phone's shared storage
    }

    private fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun <T : Fragment> tab(path: String): T {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val fragment = ARouter.getInstance().build(path).navigation() as T
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    private fun <T : View> view(id: Int): T = home.findViewById(id)

    @Suppress("UNCHECKED_CAST")
    private fun <B : androidx.viewbinding.ViewBinding> row(list: Int, position: Int): B {
        idle()
        return (view<RecyclerView>(list).findViewHolderForAdapterPosition(position) as BaseBindViewHolder<B>).binding
    }

    private fun habit(position: Int) = row<BtClockItemAdapterBinding>(R.id.rv_list_clock, position)

    // Habit check-in

    @Test
    fun checkingInTwoHabitsMarksThemAndCountsOneDayEach() {
        tab<Fragment>("/audit/FRAGMENT2")
        assertEquals(9, view<RecyclerView>(R.id.rv_list_clock).adapter!!.itemCount)
        assertEquals(7, view<RecyclerView>(R.id.rvSgin).adapter!!.itemCount)
        habit(0).ivClockType.performClick()
        habit(1).ivClockType.performClick()

        for (i in 0..1) {
            assertEquals(View.VISIBLE, habit(i).ivClock.visibility)
            assertEquals("已坚持1天", habit(i).tvClockDes.text.toString())
        }
        assertEquals(View.GONE, habit(2).ivClock.visibility)
        assertEquals("已坚持0天", habit(2).tvClockDes.text.toString())
        assertTrue(ClockInDataDao(app).isClockedIn("学习", DateFormats2.formatCurrent()))
    }

    @Test
    fun anotherDayShowsItsOwnCheckInsAndCannotBeChanged() {
        tab<Fragment>("/audit/FRAGMENT2")
        val strip = view<RecyclerView>(R.id.rvSgin)
        val day = (0 until 7).first {
            row<HySginItemAdapterBinding>(R.id.rvSgin, it).tvDay.currentTextColor != android.graphics.Color.parseColor("#8D1268")
        }
        val dayTime = (strip.adapter as we.ketone.titration.adapter.BaseBindingAdapter<*, *>).getItem(day) as app.ads.overlay.SginItem
        ClockInDataDao(app).insertClock("外语", DateFormats2.dateFormat.format(dayTime.time))
        habit(0).ivClockType.performClick() // today: 学习

        strip.findViewHolderForAdapterPosition(day)!!.itemView.performClick()
        assertEquals(View.VISIBLE, habit(3).ivClock.visibility) // 外语 on that day
        assertEquals(View.GONE, habit(0).ivClock.visibility) // 学习 was today
        assertEquals("已坚持1天", habit(0).tvClockDes.text.toString())
        habit(3).ivClockType.performClick() // only today can be changed
        assertEquals(View.VISIBLE, habit(3).ivClock.visibility)
    }

    @Test
    fun untickingOneHabitKeepsTheOtherHabitsOfThatDay() {
        tab<Fragment>("/audit/FRAGMENT2")
        habit(0).ivClockType.performClick()
        habit(1).ivClockType.performClick()
        habit(0).ivClockType.performClick()

        tab<Fragment>("/audit/FRAGMENT2") // the page opened again reads what is stored
        assertEquals(View.GONE, habit(0).ivClock.visibility)
        assertEquals("已坚持0天", habit(0).tvClockDes.text.toString())
        assertEquals(View.VISIBLE, habit(1).ivClock.visibility)
        assertEquals("已坚持1天", habit(1).tvClockDes.text.toString())
    }

    // Storage dashboard

    private fun madeStorage() {
        // 1 GiB data partition: 624 MB used, 300 MB free to the app, 100 MB kept by the system.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262_144, 102_400, 76_800)
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 2L shl 30 }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(memory)
    }

    private fun holdStoragePermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    private fun chart(): com.github.mikephil.charting.charts.BarChart {
        val chart = view<com.github.mikephil.charting.charts.BarChart>(R.id.fileSizeChart)
        waitFor { chart.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, chart.visibility)
        return chart
    }

    @Test
    fun storageChartAndMemoryCardsShowTheDevicesFigures() {
        madeStorage()
        holdStoragePermissions()
        tab<Fragment>("/audit/FRAGMENT3")

        val bars = chart().data.dataSet.entries
        assertEquals(listOf(624f, 300f, 1024f, 100f), bars.map { it.y })
        assertEquals("624.0MB", chart().data.valueFormatter.getFormattedValue(bars[0].y))
        assertEquals(View.GONE, view<View>(R.id.no_permission_layout).visibility)

        val ram = row<ItemMemoryBinding>(R.id.rv_list, 1)
        assertEquals("运行内存", ram.tvName.text.toString())
        assertEquals("75%", ram.tvPercentage.text.toString())
        assertEquals(75, ram.cpvProgress.progress)
        assertEquals("共计：6.0GB/8.0GB", ram.tvSize.text.toString())
        assertEquals("手机内存", row<ItemMemoryBinding>(R.id.rv_list, 0).tvName.text.toString())
    }

    @Test
    fun eachBarIsLabelledWithTheFigureItHolds() {
        madeStorage()
        holdStoragePermissions()
        tab<Fragment>("/audit/FRAGMENT3")
        val chart = chart()
        val byLabel = chart.data.dataSet.entries.associate { chart.xAxis.valueFormatter.getFormattedValue(it.x) to it.y }

        assertEquals(mapOf("已用" to 624f, "可用" to 300f, "总量" to 1024f, "其他" to 100f), byLabel)
        assertEquals(byLabel["总量"], byLabel["已用"]!! + byLabel["可用"]!! + byLabel["其他"]!!)
    }

    private fun agree() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun permissionResultsReachTheDashboardThroughTheHomeActivity() {
        madeStorage()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        tab<Fragment>("/audit/FRAGMENT3")
        assertEquals(View.VISIBLE, view<View>(R.id.no_permission_layout).visibility)

        // Without all-files access: the settings page, left without granting.
        view<View>(R.id.no_permission_layout).performClick()
        agree()
        val settings = shadowOf(home).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.action)
        assertEquals(2024080201, settings.requestCode)
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("当前功能需要【文件访问权限】访问文件数据", view<TextView>(R.id.permissionTextTv).text.toString())

        // With it: the chart loads, and the legacy storage permissions, never granted from Android 13, are not asked for.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        view<View>(R.id.no_permission_layout).performClick()
        assertEquals(listOf(624f, 300f, 1024f, 100f), chart().data.dataSet.entries.map { it.y })
        assertEquals(null, shadowOf(home).lastRequestedPermission)
    }

    @Test
    fun theFourTilesOpenTheFileManagers() {
        holdStoragePermissions()
        tab<Tab3Fragment>("/audit/FRAGMENT3")
        val opened = (0 until 4).map {
            view<RecyclerView>(R.id.rv_classification_list).findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            shadowOf(home).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(ImageActivity::class, CleanVideoManageActivity::class, CleanMusicManageActivity::class,
            PhoneInternalStorageActivity::class).map { it.java.name }, opened)
    }

    // "My" page

    private fun opened(id: Int): Intent {
        view<View>(id).performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun myPageShowsTheIdAndOpensAboutFeedbackAndTheAgreements() {
        DeviceIdentifiers.cacheOaid("oaid-of-this-device") // as the launch leaves it
        tab<Fragment>("/audit/FRAGMENT4")
        assertEquals("ID：oaid-of-this-device", view<TextView>(R.id.tv_userid).text.toString())

        val about = Robolectric.buildActivity(MyFeedBackActivity::class.java, opened(R.id.about_us)).setup().get()
        assertEquals("关于我们", about.findViewById<TextView>(AppR.id.feedback_title).text.toString())
        assertEquals(View.VISIBLE, about.findViewById<View>(AppR.id.feedback_about).visibility)
        val feedback = Robolectric.buildActivity(MyFeedBackActivity::class.java, opened(R.id.feedback)).setup().get()
        feedback.findViewById<EditText>(AppR.id.feedback_input).setText("好用")
        feedback.findViewById<View>(AppR.id.feedback_submit).performClick()
        assertTrue(feedback.isFinishing)

        val agreement = opened(R.id.user_agreement)
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals("用户服务", agreement.getStringExtra("my_title"))
        assertEquals(BaseParams.params.URL_AGREEMENT, agreement.getStringExtra("web_view_url"))
        assertNotNull(BaseParams.params.URL_AGREEMENT)
        assertEquals(BaseParams.params.URL_POLICY, opened(R.id.privacy_policy).getStringExtra("web_view_url"))
    }

    @Test
    fun channel10010OpensItsOwnAgreementLinks() {
        TestUtils.setDebug(true)
        ChannelUtils.setTestAPKChannel("10010")
        try {
            tab<Fragment>("/audit/FRAGMENT4")
            assertEquals(AgreementLinks.agreementUrl, opened(R.id.user_agreement).getStringExtra("web_view_url"))
            assertEquals(AgreementLinks.policyUrl, opened(R.id.privacy_policy).getStringExtra("web_view_url"))
        } finally {
            ChannelUtils.setTestAPKChannel(null)
            TestUtils.setDebug(false)
        }
    }
}
