package com.quatatec.cleanking

import android.app.Activity
import android.app.DialogFragment
import android.content.Context
import android.content.Intent
import android.database.DataSetObserver
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.overlay.ChannelEntryProvider
import app.ads.overlay.JunkGroup2
import app.ads.overlay.JunkListAdapter
import app.ads.overlay.JunkScanner
import app.ads.overlay.StringDecoder
import com.innobi.cleanpro.R
import com.obvadex.common.models.FileType
import com.quatatec.cleanking.ui.main.activity.CleanMusicManageActivity
import com.quatatec.cleanking.ui.main.activity.CleanVideoManageActivity
import com.quatatec.cleanking.ui.main.activity.ImageActivity
import com.quatatec.cleanking.ui.main.activity.PhoneInternalStorageActivity
import com.quatatec.cleanking.ui.main.activity.PreviewImageActivity
import com.quatatec.cleanking.ui.main.adapter.WXVideoChatAdapter
import com.quatatec.cleanking.ui.main.bean.FirstJunkInfo
import com.quatatec.cleanking.ui.main.bean.JunkGroup
import com.quatatec.cleanking.utils.clean.RequestAccessAndroidDataUtils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import ru.brideto.amorphous.wifi.host.waitFor

/** The file managers, the video cleaning pages and the junk scan, over files made for each run. */
@RunWith(RobolectricTestRunner::class)
class CleaningFilesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val day = 24 * 3600 * 1000L

    @Before
    fun ioOnTheCallingThread() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun make(path: String, bytes: Int, age: Long = 0): File =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            writeBytes(ByteArray(bytes))
            setLastModified(System.currentTimeMillis() - age)
        }

    private fun RecyclerView.texts(id: Int): List<String> {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun eachFileManagerListsItsKindOfFileAndOpensOne() {
        make("Pictures/cat.jpg", 300)
        make("Music/song.mp3", 400)
        make("Documents/notes.pdf", 500)

        val images = Robolectric.buildActivity(ImageActivity::class.java).setup().get()
        val imageList = images.findViewById<RecyclerView>(R.id.rv_file_list)
        waitFor { imageList.adapter != null }
        assertEquals(listOf("cat.jpg"), imageList.texts(R.id.item_file_name))
        imageList.getChildAt(0).performClick()
        val preview = Robolectric.buildActivity(PreviewImageActivity::class.java,
            shadowOf(images).nextStartedActivity).setup().get()
        assertEquals("1/1", preview.findViewById<TextView>(R.id.preview_index).text.toString())
        preview.findViewById<View>(R.id.btn_preview_delete).performClick()
        assertTrue(preview.isFinishing)
        assertFalse(File(Environment.getExternalStorageDirectory(), "Pictures/cat.jpg").exists())

        val music = Robolectric.buildActivity(CleanMusicManageActivity::class.java).setup().get()
        val musicList = music.findViewById<RecyclerView>(R.id.rv_file_list)
        waitFor { musicList.adapter != null }
        assertEquals(listOf("song.mp3"), musicList.texts(R.id.tv_name))

        // The document page lists every file (its filter is empty); a tap asks for a viewer of the file's type.
        PhoneInternalStorageActivity.launch(music, FileType.DOCS.name)
        val docs = Robolectric.buildActivity(PhoneInternalStorageActivity::class.java,
            shadowOf(music).nextStartedActivity).setup().get()
        val docList = docs.findViewById<RecyclerView>(R.id.rv_files)
        waitFor { docList.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, docs.findViewById<View>(R.id.loading_layout).visibility)
        val names = docList.texts(R.id.item_file_name)
        assertEquals(setOf("song.mp3", "notes.pdf"), names.toSet())
        docList.getChildAt(names.indexOf("notes.pdf")).performClick()
        assertEquals("application/pdf", ShadowToast.getTextOfLatestToast())

        // Opened with no type (pictures), the page scans too and its loading ends.
        val pictures = Robolectric.buildActivity(PhoneInternalStorageActivity::class.java).setup().get()
        waitFor { pictures.findViewById<View>(R.id.loading_layout).visibility == View.GONE }
    }

    @Test
    fun cameraVideosAreGroupedByDateAndACheckedGroupIsDeletedAfterConfirming() {
        val today = make("DCIM/Camera/today.mp4", 1000)
        val yesterday = make("DCIM/Camera/yesterday.mp4", 2000, day)
        val old = make("DCIM/Camera/old.mp4", 3000, 70 * day)
        make("DCIM/Camera/photo.jpg", 500)

        val page = Robolectric.buildActivity(CleanVideoManageActivity::class.java).setup().get()
        val list = page.findViewById<ExpandableListView>(R.id.list_view_camera)
        val adapter = list.expandableListAdapter as WXVideoChatAdapter
        waitFor { adapter.groupCount > 0 }
        // pictures, today, yesterday, this month, earlier
        assertEquals(listOf(1, 1, 1, 0, 1), adapter.data.map { it.lists.size })
        assertEquals(listOf(500L, 1000L, 2000L, 0L, 3000L), adapter.data.map { it.size })

        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(1).findViewById<View>(R.id.check_group).performClick()
        val delete = page.findViewById<Button>(R.id.btn_del)
        assertTrue(delete.isEnabled)
        delete.performClick()
        page.fragmentManager.executePendingTransactions()
        val confirm = page.fragmentManager.fragments.last() as DialogFragment
        confirm.dialog!!.findViewById<View>(R.id.btn_confirm).performClick()
        waitFor { adapter.data[1].lists.isEmpty() }

        assertFalse(today.exists())
        assertTrue(yesterday.exists() && old.exists())
        assertEquals(listOf(1, 0, 1, 0, 1), adapter.data.map { it.lists.size })
        page.fragmentManager.executePendingTransactions()
        val done = page.fragmentManager.fragments.last() as DialogFragment
        assertEquals(app.getString(R.string.del_success_title),
            done.dialog!!.findViewById<TextView>(R.id.dialog_title).text.toString())
    }

    @Test
    fun videoPageKeepsTheTotalOnceAndShowsEmptyWhenAllIsDeleted() {
        make("Movies/clip.mp4", 1500)
        val page = Robolectric.buildActivity(CleanVideoManageActivity::class.java).setup().get()
        page.findViewById<View>(R.id.tab_video_save).performClick()
        waitFor { page.findViewById<ExpandableListView>(R.id.list_view_save_list) != null }
        val list = page.findViewById<ExpandableListView>(R.id.list_view_save_list)
        val adapter = list.expandableListAdapter as WXVideoChatAdapter
        waitFor { adapter.groupCount > 0 }
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        assertEquals(1500L, app.getSharedPreferences(key, Context.MODE_PRIVATE).getLong(key, -1))

        page.findViewById<View>(R.id.ll_check_all).performClick()
        page.findViewById<View>(R.id.btn_del).performClick()
        page.fragmentManager.executePendingTransactions()
        (page.fragmentManager.fragments.last() as DialogFragment).dialog!!
            .findViewById<View>(R.id.btn_confirm).performClick()
        waitFor { adapter.data.all { it.lists.isEmpty() } }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_empty_view).visibility)
        assertEquals(0L, app.getSharedPreferences(key, Context.MODE_PRIVATE).getLong(key, -1))

        // The chat page scans folders whose names are hidden (""): it finds nothing and shows its empty state.
        page.findViewById<View>(R.id.tab_video_chat).performClick()
        waitFor { page.findViewById<View>(R.id.list_view_chat) != null }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_empty_view).visibility)
        assertTrue(page.supportFragmentManager.fragments.none { it is androidx.fragment.app.DialogFragment })
    }

    @Test
    fun audioManagerDeletesTheCheckedFilesAfterConfirming() {
        val song = make("Music/song.mp3", 400)
        val music = Robolectric.buildActivity(CleanMusicManageActivity::class.java).setup().get()
        waitFor { music.findViewById<RecyclerView>(R.id.rv_file_list).adapter != null }
        music.findViewById<View>(R.id.ll_check_all).performClick()
        music.findViewById<View>(R.id.btn_del).performClick()
        music.fragmentManager.executePendingTransactions()
        (music.fragmentManager.fragments.last() as DialogFragment).dialog!!
            .findViewById<View>(R.id.btn_confirm).performClick()
        assertFalse(song.exists())
        assertEquals(0, music.findViewById<RecyclerView>(R.id.rv_file_list).adapter!!.itemCount)
        assertEquals(View.VISIBLE, music.findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun junkScanReportsEachCategorySizeAndCountAndDeletesNothing() {
        val big = make("junk/big.log", 2000)
        val small = make("junk/small.tmp", 100)
        make("junk/tiny", 3) // under 5 bytes: not junk
        val empty = File(Environment.getExternalStorageDirectory(), "junk/empty").apply { mkdirs() }

        var finished = false
        JunkScanner().start("scan", object : JunkScanner.ScanListener {
            override fun onProgress() {}
            override fun onFinished() {
                finished = true
            }
        })
        waitFor { finished && JunkScanner.uninstallCategory.isSent() }

        // Each folder of a category is scanned; with the folder names hidden ("") each is the storage root.
        val folders = ChannelEntryProvider.createChannelEntries().groupingBy { it.type }.eachCount()
        assertEquals(2100L * folders[1]!!, JunkScanner.cacheCategory.totalSize)
        assertEquals(2 * folders[1]!!, JunkScanner.cacheCategory.count)
        assertEquals(2100L * folders[3]!!, JunkScanner.tempCategory.totalSize)
        val group = JunkScanner.cacheCategory.list[0] as JunkGroup2
        assertEquals(2 * folders[1]!!, group.totalSize) // files in the group
        assertTrue(big.exists() && small.exists() && empty.exists())
    }

    @Test
    fun junkListChecksGroupsInThreeStatesAndLeavesWhitelistedEntriesAlone() {
        val adapter = JunkListAdapter(app, null)
        val apk = FirstJunkInfo().apply { garbageCatalog = "/sdcard/a.apk" }
        val cache = FirstJunkInfo()
        val group = JunkGroup().apply { mChildren = mutableListOf(apk, cache) }
        adapter.setJunkGroups(hashMapOf(0 to group))

        apk.isAllchecked = true
        adapter.updateGroupState(group, 0, 0, true)
        assertTrue(group.isChecked && group.isCheckPart)

        adapter.addWhitePackage(adapter.stripSuffix(apk.garbageCatalog))
        assertTrue(adapter.getWhitePackages().contains(adapter.stripSuffix(apk.garbageCatalog)))
        apk.isLock = true
        adapter.toggleGroup(group, 0) // part checked: all off, but the locked entry keeps its check
        assertFalse(group.isChecked || cache.isAllchecked)
        assertTrue(apk.isAllchecked)
        adapter.removeWhitePackage(adapter.stripSuffix(apk.garbageCatalog))
        assertFalse(adapter.getWhitePackages().contains(adapter.stripSuffix(apk.garbageCatalog)))

        // A whitelisted app entry on screen is unchecked once; showing it again changes nothing more.
        adapter.addWhitePackage(adapter.stripSuffix(apk.garbageCatalog))
        apk.garbageType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var changes = 0
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() { changes++ }
        })
        repeat(2) { adapter.getChildView(0, 0, false, null, null) }
        assertFalse(apk.isAllchecked)
        assertEquals(1, changes)
    }

    @Test
    fun storageRequestAsksForReadAndWriteAndTheFileAccessScreenAnswers() {
        ShadowEnvironment.addExternalDir("storage")
        val activity = Robolectric.buildActivity(ImageActivity::class.java).setup().get()
        val answers = ArrayList<Boolean>()
        RequestAccessAndroidDataUtils.requestPermission(activity) { answers.add(it) }
        val asked = shadowOf(activity).lastRequestedPermission
        assertNotNull(asked)
        assertTrue(asked!!.requestedPermissions.contains(android.Manifest.permission.READ_EXTERNAL_STORAGE))

        RequestAccessAndroidDataUtils.onActivityResult(activity, 20230302, 0, Intent())
        assertEquals(listOf(Environment.isExternalStorageManager()), answers)

        // Another folder picked in the folder picker grants no access to Android/data
        val picked = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADCIM")
        RequestAccessAndroidDataUtils.onActivityResult(activity, 251, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(listOf(Environment.isExternalStorageManager(), false), answers)
    }
}
