package com.pelvitix.recognition

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.ixletra.ScanActivity
import com.ixletra.scanApi
import com.obvadex.pdf.PDFHistoryActivity
import com.obvadex.pdf.PDFUtils
import com.pelvitix.recognition.databinding.ItemPdfImgsBinding
import com.pelvitix.recognition.databinding.ItemRecognitionHomeBinding
import com.pelvitix.recognition.databinding.ItemRecognitionScanHistoryBinding
import com.pelvitix.recognition.ui.activity.BaseReplaceFragmentActivity
import com.pelvitix.recognition.ui.activity.PDFActivity
import com.pelvitix.recognition.ui.activity.ScanResultActivity
import com.pelvitix.recognition.ui.fragment.DeviceManageFragment
import com.prinenor.recognition.ui.fragment.InkRecognitionResultFragment
import com.prinenor.recognition.ui.fragment.WritingBoardFragment
import com.quatatec.cleanking.ui.main.activity.ImageActivity
import com.quatatec.cleanking.utils.update.MmkvUtil
import nu.vellania.catalyst.base.utils.KeyValueUtils
import com.tom_roush.pdfbox.pdmodel.PDDocument
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import ru.brideto.amorphous.wifi.host.waitFor
import we.ketone.titration.activity.HomeActivity
import we.ketone.titration.adapter.BaseBindingAdapter.BaseBindViewHolder
import java.io.File
import java.util.Base64
import com.prinenor.recognition.ui.activity.BaseReplaceFragmentActivity as InkHost

/**
 * The recognition suite as the app joins it: the hub and the handwriting page reached by their ARouter paths inside
 * HomeActivity (the app's own paths to them are hidden strings), each screen opened from the one before. The jobs
 * first, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecognitionTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        KeyValueUtils.clear()
        BackendServer.start(app.getString(R.string.api_base_url))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun home(path: String): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return home
    }

    /** The Activity that [from] started last, started as Android would. */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    /** A picture file with [marks] dark blocks on each of its lines, on white. */
    private fun picture(name: String, vararg marks: Int, width: Int = 240, height: Int = 160): Uri {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val ink = Paint().apply { color = Color.BLACK }
        marks.forEachIndexed { line, count ->
            for (i in 0 until count) canvas.drawRect(20f + i * 50, 20f + line * 60, 50f + i * 50, 50f + line * 60, ink)
        }
        val file = File(app.cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun pick(activity: Activity, uri: Uri) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // A fragment's request goes through the activity's result registry, which leaves a copy among the starts.
        if (shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_OPEN_DOCUMENT) shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B : androidx.viewbinding.ViewBinding> RecyclerView.binding(position: Int): B {
        row(position)
        return (findViewHolderForAdapterPosition(position) as BaseBindViewHolder<B>).binding
    }

    /** The hub's tile at [position] opened: the fragment host it starts, with that tile's page. */
    private fun tile(home: HomeActivity, position: Int): BaseReplaceFragmentActivity {
        home.findViewById<RecyclerView>(R.id.srvRecognition).row(position).performClick()
        return next(home)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    // Jobs

    @Test
    fun hubListsItsFourTilesAndTheStoredScans() {
        val home = home("/more_recognition/home")
        val tiles = home.findViewById<RecyclerView>(R.id.srvRecognition)
        assertEquals(listOf("万物精准识别", "水墨文字扫描", "文件扫描识别", "设备管理"),
            (0..3).map { tiles.binding<ItemRecognitionHomeBinding>(it).tvName.text.toString() })
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tvNoRecord).visibility)

        // A scan stored as the scan page stores it: the hub lists it when it shows again.
        MmkvUtil.saveString("scan_data", "a")
        MmkvUtil.saveString("scan_data_a", Base64.getEncoder().encodeToString(File(picture("a.png", 1).path).readBytes()))
        MmkvUtil.saveString("scan_data_time_a", "2026-01-02 03:04:05")
        MmkvUtil.saveString("scan_data_result_a", "□")
        home.supportFragmentManager.fragments.last().onResume()
        val row = home.findViewById<RecyclerView>(R.id.scanHistoryRV).binding<ItemRecognitionScanHistoryBinding>(0)
        assertEquals("□", row.resultTv.text.toString())
        assertEquals("2026-01-02 03:04:05", row.timeTv.text.toString())
        assertEquals(240, (row.scanIcon.drawable as android.graphics.drawable.BitmapDrawable).bitmap.width)
        assertEquals(View.GONE, home.findViewById<View>(R.id.tvNoRecord).visibility)
    }

    @Test
    fun pickedImageIsRecognizedOnTheDeviceAndByTheServersScene() {
        val home = home("/more_recognition/home")
        // On the device: the album pick of the all-things page reads two lines of text, two glyphs and one.
        val allThings = tile(home, 0)
        allThings.findViewById<View>(R.id.scanGallery).performClick()
        pick(allThings, picture("text.png", 2, 1))
        waitFor { shadowOf(allThings).peekNextStartedActivity() != null }
        val local = next<ScanResultActivity>(allThings)
        waitFor { text(local, R.id.tvContent).isNotEmpty() }
        assertEquals("□□\n□", text(local, R.id.tvContent))
        assertEquals(View.VISIBLE, local.findViewById<View>(R.id.stvCopy).visibility)
        val id = MmkvUtil.getString("scan_data", "")
        assertEquals("□□\n□", MmkvUtil.getString("scan_data_result_$id", ""))

        // By the server: a category opens the scan page; its pick goes out as the category's scene. The app's
        // request body names its media type by a hidden string, empty here, so it fails before it is sent.
        allThings.findViewById<View>(R.id.ivPicFiles).performClick()
        val scan = next<ScanActivity>(allThings)
        assertEquals("植物", text(scan, R.id.tvTitle))
        scan.findViewById<View>(R.id.btnAlbum).performClick()
        val before = BackendServer.count("data/scan/recognize")
        pick(scan, picture("plant.png", 1, width = 300, height = 200))
        val remote = next<ScanResultActivity>(scan)
        assertEquals("plant", remote.intent.getStringExtra("type"))
        waitFor { text(remote, R.id.tvContent).isNotEmpty() }
        assertEquals("物体识别物体：失败", text(remote, R.id.tvContent))
        assertEquals(before, BackendServer.count("data/scan/recognize"))
        // The scan API itself is the backend's: it names the stored picture by its size.
        val image = MmkvUtil.getString("scan_data_${MmkvUtil.getString("scan_data", "").split(",").last()}", "")
        val body = JSONObject().put("image", image).put("scene", "plant").toString().toRequestBody("application/json".toMediaType())
        val answer = JSONObject(runBlocking { scanApi().scanRequest(body) }.body()!!.string())
        assertEquals("300x200", answer.getJSONObject("data").getJSONObject("plant").getJSONArray("result").getJSONObject(0).getString("name"))
    }

    @Test
    fun threeImagesMakeAPdfThatOpens() {
        val home = home("/more_recognition/home")
        val files = tile(home, 2)
        files.findViewById<View>(R.id.pdfLL).performClick()
        val pdf = next<PDFActivity>(files)
        val grid = pdf.findViewById<RecyclerView>(R.id.rvList)
        for (i in 1..3) {
            grid.binding<ItemPdfImgsBinding>(grid.adapter!!.itemCount - 1).flAdd.performClick()
            pick(pdf, picture("page$i.png", i))
        }
        assertEquals(4, grid.adapter!!.itemCount)
        pdf.findViewById<View>(R.id.butToPDF).performClick()
        idle()
        val dialog = pdf.supportFragmentManager.fragments.last().view!!
        dialog.findViewById<TextView>(R.id.pdfNameEt).text = "作业"
        dialog.findViewById<View>(R.id.sureTv).performClick()
        idle()
        assertEquals("生成pdf成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, grid.adapter!!.itemCount)
        PDDocument.load(File(PDFUtils.pdfDir(app), "作业.pdf")).use { assertEquals(3, it.numberOfPages) }

        pdf.findViewById<View>(R.id.goToHistoryBt).performClick()
        val history = next<PDFHistoryActivity>(pdf)
        val list = history.findViewById<RecyclerView>(R.id.rvList)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("作业.pdf", (list.row(0) as android.view.ViewGroup).findViewById<TextView>(R.id.tvName).text.toString())
    }

    private fun stroke(view: View, vararg points: Float) {
        val time = SystemClock.uptimeMillis()
        for (i in points.indices step 2) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 2 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, points[i], points[i + 1], 0))
        }
    }

    private fun board(): InkHost {
        val home = home("/ink_recognition/home")
        home.findViewById<View>(R.id.stvGoWriting).performClick()
        return next<InkHost>(home).also { waitFor { it.supportFragmentManager.fragments.firstOrNull() is WritingBoardFragment } }
    }

    @Test
    fun strokesDrawnOnTheBoardAreRecognized() {
        val board = board()
        val pad = board.findViewById<View>(R.id.hdv)
        stroke(pad, 20f, 100f, 120f, 102f, 220f, 100f) // flat
        stroke(pad, 120f, 20f, 122f, 120f, 120f, 220f) // upright
        board.findViewById<View>(R.id.tvFinish).performClick()
        waitFor { shadowOf(board).peekNextStartedActivity() != null }
        assertTrue(board.isFinishing)
        val result = next<InkHost>(board)
        assertTrue(result.supportFragmentManager.fragments.first() is InkRecognitionResultFragment)
    }

    @Test
    fun deviceManagerShowsTheDeviceBatteryAndTheDownloadSpeedFromTheBackend() {
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 90)
            .putExtra(BatteryManager.EXTRA_SCALE, 200).putExtra(BatteryManager.EXTRA_TEMPERATURE, 325)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        val before = BackendServer.count("data/speed/download")
        val device = tile(home("/more_recognition/home"), 3)
        assertTrue(device.supportFragmentManager.fragments.first() is DeviceManageFragment)
        assertEquals(Build.MODEL, text(device, R.id.phoneModel))
        assertEquals("Android${Build.VERSION.RELEASE}", text(device, R.id.androidVersions))
        assertEquals("${Runtime.getRuntime().availableProcessors()}", text(device, R.id.cpuNum))
        assertEquals(listOf("45%", "充电中", "32.5℃"), listOf(R.id.batteryLevelTv, R.id.statusTv, R.id.temperatureTv).map { text(device, it) })
        waitFor { text(device, R.id.downloadSpeed).isNotEmpty() }
        assertEquals(before + 1, BackendServer.count("data/speed/download"))
        assertTrue(text(device, R.id.downloadSpeed).removeSuffix("Mb/s").toFloat() > 0f)
        assertTrue(text(device, R.id.networLatency).removeSuffix("ms").toLong() >= 0)

        // All-files access alone opens a file category: the legacy read permission is never granted from Android 13.
        ShadowEnvironment.addExternalDir("sdcard") // a phone's shared storage
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        device.findViewById<View>(R.id.ivPicFiles).performClick()
        assertEquals(ImageActivity::class.java.name, shadowOf(device).nextStartedActivity.component!!.className)
    }

    // Rules

    @Test
    fun pdfNeedsAnImageAndANameAndADeletedImageStaysOut() {
        val pdf = Robolectric.buildActivity(PDFActivity::class.java).setup().get()
        pdf.findViewById<View>(R.id.butToPDF).performClick()
        idle()
        assertEquals("图片不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(pdf.supportFragmentManager.fragments.isEmpty())

        val grid = pdf.findViewById<RecyclerView>(R.id.rvList)
        for (i in 1..2) {
            grid.binding<ItemPdfImgsBinding>(grid.adapter!!.itemCount - 1).flAdd.performClick()
            pick(pdf, picture("page$i.png", i))
        }
        grid.binding<ItemPdfImgsBinding>(0).ivDel.performClick()
        assertEquals(View.GONE, grid.binding<ItemPdfImgsBinding>(1).ivDel.visibility) // the add cell stays last
        pdf.findViewById<View>(R.id.butToPDF).performClick()
        idle()
        val dialog = pdf.supportFragmentManager.fragments.last().view!!
        dialog.findViewById<View>(R.id.sureTv).performClick()
        idle()
        assertEquals("请输入pdf名称", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<TextView>(R.id.pdfNameEt).text = "one"
        dialog.findViewById<View>(R.id.sureTv).performClick()
        idle()
        PDDocument.load(File(PDFUtils.pdfDir(app), "one.pdf")).use { assertEquals(1, it.numberOfPages) }
    }

    @Test
    fun boardAsksForWritingFirstAndRewritingForgetsTheStrokes() {
        val board = board()
        board.findViewById<View>(R.id.tvFinish).performClick()
        idle()
        assertEquals("请先用手指书写！", ShadowToast.getTextOfLatestToast())

        val pad = board.findViewById<View>(R.id.hdv)
        stroke(pad, 20f, 100f, 220f, 100f)
        board.findViewById<View>(R.id.tvReWrite).performClick()
        stroke(pad, 100f, 100f, 150f, 60f, 200f, 100f, 150f, 140f, 102f, 102f) // a loop, drawn alone
        board.findViewById<View>(R.id.tvFinish).performClick()
        waitFor { shadowOf(board).peekNextStartedActivity() != null }
        assertEquals("〇", text(next<InkHost>(board), R.id.stvResult))
    }

    @Test
    fun fragmentHostRecreatedWithoutAHandedOverFragmentCloses() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        BaseReplaceFragmentActivity.launch(Fragment(), home)
        InkHost.launch(Fragment(), home)
        for (host in listOf(BaseReplaceFragmentActivity::class.java, InkHost::class.java)) {
            val shown = Robolectric.buildActivity(host).setup()
            assertFalse(shown.get().isFinishing)
            shown.recreate() // a configuration change keeps the handed-over page
            assertFalse(shown.get().isFinishing)
            shown.destroy()
            assertTrue(Robolectric.buildActivity(host).setup().get().isFinishing)
        }
    }
}
