/*
 * Immutable value holding two Int fields and a String name, compared by value.
 */
package app.ads.overlay

data class ClockItem(
    val ic: Int,
    val notClockInIc: Int,
    val name: String
)
