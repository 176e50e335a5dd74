/*
 * Describes a property accessor that can be called reflectively, with an optional setter that is
 * also callable as a two-argument function of receiver and value.
 */
package app.ads.overlay

import kotlin.jvm.functions.Function2

interface PropertyAccessor : Accessor, Invocable<Any?> {
    interface Setter<T, V> : ValueAccessor<V>, Function2<T, V, Unit> {
        override fun call(vararg args: Any?): Any?
    }

    val setter: Setter<*, *>?

    override fun call(vararg args: Any?): Any?
}
