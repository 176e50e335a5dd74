/*
 * Builds the recommendation cards shown after a clean finishes, one at a time, in the order given
 * by cardOrder. A caller fills cardOrder, sets any hidden flags, calls resetCardIndex, then calls
 * nextCard repeatedly until it returns null. nextCard matches each key against a decoded string,
 * checks the matching PreferenceUtil flag and hidden flag, and hands off to one private builder.
 * The builders produce a CleanFinishItem with a key, a title whose number part is tinted red, a
 * description, an icon and a final string. All state lives on one process-wide instance, so flags,
 * cached texts and the cursor persist between uses.
 */
package app.ads.overlay

import android.text.SpannableString
import com.blankj.utilcode.util.Utils
import com.innobi.cleanpro.R
import com.quatatec.cleanking.base.ScanDataHolder
import com.quatatec.cleanking.utils.AndroidUtil
import com.quatatec.cleanking.utils.CleanUtil
import com.quatatec.cleanking.utils.NumberUtils
import com.quatatec.cleanking.utils.update.PreferenceUtil

/**
 * The private constructor forces access through getInstance, so every caller shares the same
 * cursor, flags and cached texts.
 */
internal class CleanFinishCards private constructor() {

    /**
     * Each hidden flag, when true, makes nextCard pass over its card even if the PreferenceUtil
     * check for it returns true.
     */
    var wechatCardHidden = false
    var virusCardHidden = false
    var coolCardHidden = false
    var memoryCardHidden = false
    var storageCardHidden = false
    var batteryCardHidden = false
    var notificationCardHidden = false

    /**
     * Keys are compared by the when in nextCard; a key matching no branch is skipped, and a
     * repeated key can yield the same card more than once.
     */
    var cardOrder: Array<String> = arrayOf()
    /**
     * These texts are filled on first build and then reused, so a card shows the same number on
     * later builds until a caller clears the field.
     */
    var memoryText = ""
    var batteryText = ""
    var coolText = ""

    /**
     * Cursor into cardOrder; -1 means the next nextCard call reads index 0.
     */
    private var cardIndex = -1

    /**
     * Must be called before a new walk, because after nextCard returns null the cursor stays at or
     * past the end and every further call returns null.
     */
    fun resetCardIndex() {
        cardIndex = -1
    }

    // Walks cardOrder from the current position and returns the first card that is due and not hidden.
    fun nextCard(): CleanFinishItem? {
        // Advancing before reading means each call resumes just after the card returned last time.
        cardIndex++
        if (cardIndex >= cardOrder.size) return null
        when (cardOrder[cardIndex]) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (PreferenceUtil.getWeChatCleanTime() && !wechatCardHidden) {
                    return buildWechatCard()
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (PreferenceUtil.getPowerCleanTime() && !batteryCardHidden) {
                    return buildBatteryCard()
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (PreferenceUtil.getCleanTime() && !memoryCardHidden) {
                    return buildMemoryCard()
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (PreferenceUtil.getVirusKillTime() && !virusCardHidden) {
                    return buildVirusCard()
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (PreferenceUtil.getNotificationCleanTime() && !notificationCardHidden) {
                    return buildNotificationCard()
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (PreferenceUtil.getNowCleanTime() && !storageCardHidden) {
                    return buildStorageCard()
                }
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (PreferenceUtil.getCoolingCleanTime() && !coolCardHidden) {
                    return buildCoolCard()
                }
            }
        }
        // Recursion moves to the next key; depth grows by one per skipped key, at most
        // cardOrder.size, and ends at the size check with null.
        return nextCard()
    }

    private fun buildBatteryCard(): CleanFinishItem {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (batteryText.isEmpty()) {
            // The random number is generated only while batteryText is empty, and a decoded suffix
            // is appended to it.
            batteryText = NumberUtils.mathRandom(5, 15) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // The red span covers 0 to batteryText.length, because here the number text comes first
        // and the decoded string follows it.
        val title = AndroidUtil.inertColorText(
            batteryText + StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, batteryText.length, redColor
        )
        val desStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val des = SpannableString(desStr)
        return CleanFinishItem(key, title, des, R.drawable.icon_finish_recommed_clean_battery, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun buildMemoryCard(): CleanFinishItem {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (memoryText.isEmpty()) {
            memoryText = NumberUtils.mathRandom(70, 85) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        val titleStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The red span starts after the prefix: with a 10-character titleStr and a 3-character
        // memoryText it covers 10 to 13.
        val title = AndroidUtil.inertColorText(titleStr + memoryText, titleStr.length, titleStr.length + memoryText.length, redColor)
        val desStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val des = SpannableString(desStr)
        return CleanFinishItem(key, title, des, R.drawable.icon_finish_recommed_clean_memory, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun buildCoolCard(): CleanFinishItem {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (coolText.isEmpty()) {
            // Unlike battery and memory, this text is a fixed decoded string rather than a random
            // number, but it is cached the same way.
            coolText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        val titleStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val title = AndroidUtil.inertColorText(titleStr + coolText, titleStr.length, titleStr.length + coolText.length, redColor)
        val desStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val des = SpannableString(desStr)
        return CleanFinishItem(key, title, des, R.drawable.icon_finish_recommed_clean_cool, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Virus, notification and WeChat cards have no number to highlight, so their titles are plain
     * spans.
     */
    private fun buildVirusCard(): CleanFinishItem {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val title = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val des = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return CleanFinishItem(key, title, des, R.drawable.icon_finish_recommed_clean_virus, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun buildNotificationCard(): CleanFinishItem {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val title = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val des = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return CleanFinishItem(key, title, des, R.drawable.icon_finish_recommed_clean_notify, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun buildWechatCard(): CleanFinishItem {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val title = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val des = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return CleanFinishItem(key, title, des, R.drawable.icon_finish_recommed_clean_wechat, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun buildStorageCard(): CleanFinishItem {
        val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val titleSpan: SpannableString
        // A total of zero or below selects a plain title with no size; only a positive total is
        // formatted and highlighted.
        if (ScanDataHolder.getInstance().totalSize <= 0) {
            titleSpan = SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            val summaryJunkSize = CleanUtil.formatShortFileSize(ScanDataHolder.getInstance().totalSize)
            // The formatted number and unit are joined into one string so the red span covers
            // both.
            val completeSize = summaryJunkSize.totalSize + summaryJunkSize.unit
            val outTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + completeSize + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The span is located with indexOf on the assembled title, taking the first occurrence
            // of completeSize.
            titleSpan = AndroidUtil.inertColorText(outTitle, outTitle.indexOf(completeSize), outTitle.indexOf(completeSize) + completeSize.length, redColor)
        }
        val desStr = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val des = SpannableString(desStr)
        return CleanFinishItem(key, titleSpan, des, R.drawable.icon_finish_recommed_clean_stroage, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Resolved on every access from the application's resources rather than stored.
     */
    private val redColor: Int
        get() = Utils.getApp().resources.getColor(R.color.home_content_red)

    companion object {
        @Volatile private var instance: CleanFinishCards? = null
        fun getInstance(): CleanFinishCards {
            // Double-checked locking: the volatile read skips the lock once created, and the
            // second check inside synchronized stops two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: CleanFinishCards().also { instance = it }
            }
        }
    }
}
