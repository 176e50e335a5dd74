/*
 * Adds const and lateinit queries to Callable, plus a nested Caller with the same vararg call.
 */
package app.ads.overlay

interface Invocable<V> : Callable<V> {
    interface Caller<out V> : CallerBase {
        override fun call(vararg args: Any?): Any?
    }
    override fun call(vararg args: Any?): Any?

    fun isConst(): Boolean

    fun isLateinit(): Boolean
}
