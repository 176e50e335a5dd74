package com.teldavan.shortcut

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.ads.overlay.KeyValueStore2
import app.ads.overlay.ShortcutHelper
import app.ads.overlay.StringDecoder
import app.ads.overlay.TimerManager
import nu.vellania.catalyst.base.utils.ContextUtil

class UpdateShortcutWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork()= if (ShortcutHelper.hasShortcut(ContextUtil.get().context, ShortcutHelper.shortcutId1)) {
        ShortcutHelper.update()
        Result.success()
    } else {
        Result.success()
    }


    companion object {
        private const val SCHEDULE_INTERVAL_MS = 60_000L

        fun schedule() {
            TimerManager.startTimer(StringDecoder.decode(byteArrayOf(), byteArrayOf()), SCHEDULE_INTERVAL_MS) {
                updateIfDue(it)
            }
        }

        private fun updateIfDue(time: Long) {
            val lastRunTime = KeyValueStore2.getLong(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0L
            )

            if (System.currentTimeMillis() - lastRunTime < 30 * 60 * 1000) {
                // too soon since last update
                return
            }

            // remember when this run happened
            val now = System.currentTimeMillis()
            KeyValueStore2.setLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), now)

            // update shortcut
            if (ShortcutHelper.hasShortcut(ContextUtil.get().context, ShortcutHelper.shortcutId1)) {
                ShortcutHelper.update()
            }
        }

    }
}
