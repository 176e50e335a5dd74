package com.quatatec.cleanking

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import com.quatatec.cleanking.app.getStringExtraNotNull
import com.quatatec.cleanking.mvp.GSON
import com.quatatec.cleanking.ui.main.bean.ExitRetainEntity
import com.quatatec.cleanking.ui.main.bean.ExternalPopNumEntity
import com.quatatec.cleanking.ui.main.bean.FilePathInfoClean
import com.quatatec.cleanking.ui.main.bean.InsideAdEntity
import com.quatatec.cleanking.utils.AESUtils01
import com.quatatec.cleanking.utils.ScanPathExt
import com.quatatec.cleanking.utils.anim.AnimationScaleUtils
import com.quatatec.cleanking.utils.clean.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cleaning part's small utilities, each by its rule (hidden strings stay as they are: ""). */
@RunWith(RobolectricTestRunner::class)
class CleaningUtilitiesTest {

    @Test
    fun aesWritesUpperHexAndWithItsHiddenCipherModeEncryptsNothing() {
        assertEquals("AFF", AESUtils01.byte2hex(byteArrayOf(0x0A, 0xFF.toByte()))) // the hidden pad is ""
        assertNull(AESUtils01.encrypt("secret", ByteArray(16)))
    }

    @Test
    fun dateUtilsFormatsSecondsAndTellsTodayAndTimeOver() {
        assertEquals("125", DateUtils.timeFormat(3725L)) // 1 h 2 min 5 s, hidden separators
        assertEquals("111", DateUtils.timeFormat(90061L)) // a whole day is dropped
        assertTrue(DateUtils.isToday(System.currentTimeMillis()))
        assertFalse(DateUtils.isToday(DateUtils.getTodayStartTimestamp() - 60_000))
        assertTrue(DateUtils.checkTimeOver(System.currentTimeMillis() - 120_000, 1))
        assertFalse(DateUtils.checkTimeOver(System.currentTimeMillis(), 1))
        assertEquals(listOf("2020", "2021"), DateUtils.getYears(2020, 2022))
    }

    @Test
    fun scaleAnimationPulsesForeverForTheGivenTime() {
        val set = AnimationScaleUtils.getInstance().playScaleAnimation(View(RuntimeEnvironment.getApplication()), 800)
        assertTrue(set.isStarted)
        assertEquals(800L, set.duration)
        assertEquals(listOf(ValueAnimator.INFINITE, ValueAnimator.INFINITE), set.childAnimations.map { shadowOf(it as ValueAnimator).actualRepeatCount })
    }

    @Test
    fun scanPathsAreKeyedByTheHiddenNames() {
        assertEquals(mapOf("" to ""), ScanPathExt.getAdExtPath())
        assertEquals(emptyList<String>(), ScanPathExt.getScanExtPath(""))
        assertNull(ScanPathExt.getScanExtPath("com.tencent.mm"))
    }

    @Test
    fun gsonParsesListsAndTreatsTheHiddenEmptyMarkerAsNone() {
        val json = GSON.toJsonString(listOf(ExternalPopNumEntity(5L, 2)))
        assertEquals(listOf(ExternalPopNumEntity(5L, 2)), GSON.parseArrayList(json, ExternalPopNumEntity::class.java))
        assertEquals(emptyList<Any>(), GSON.parseList("", ExternalPopNumEntity::class.java))
        assertNull(GSON.parseObject(null, ExternalPopNumEntity::class.java))
    }

    @Test
    fun stringExtraIsNeverNull() {
        val intent = Intent().putExtra("title", "Clean")
        assertEquals("Clean", intent.getStringExtraNotNull("title"))
        assertEquals("", intent.getStringExtraNotNull("missing"))
    }

    @Test
    fun beansJoinTheirValuesBehindHiddenLabels() {
        assertEquals("123)", ExitRetainEntity(1, 2, 3L).toString())
        assertEquals("45)", ExternalPopNumEntity(4L, 5).toString())
        assertEquals("67)", InsideAdEntity(6L, 7).toString())
        val info = FilePathInfoClean().apply { packageName = "p"; garbagetype = "t"; garbageName = "n"; filePath = "f"; rootPath = "r" }
        assertEquals("ptnfr", info.toString())
    }
}
