package app.ads.overlay

data class ClockItemBen(
    val ic: Int,
    val notClockInIc: Int,
    val name: String
)
