/*
 * A sealed result with three cases, where only Present sets flag to true.
 */
package app.ads.overlay

sealed class Outcome(val flag: Boolean) {
    object Present : Outcome(true)
    object Absent : Outcome(false)
    class Failure(error: String) : Outcome(false)
}
