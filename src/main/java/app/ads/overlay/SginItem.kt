package app.ads.overlay

/** 签到页顶部一周里的一天：当天零点起的时间，是否选中 */
data class SginItem(val time: Long, var select: Boolean)
