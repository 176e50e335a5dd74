package app.ads.overlay

import android.graphics.Bitmap

/** 一条识别记录：结果、时间和缩略图 */
data class ScanHistoryBean(val result: String?, val time: String, val bitmap: Bitmap?)
