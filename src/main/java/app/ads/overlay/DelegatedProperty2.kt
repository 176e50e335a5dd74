/*
 * Models a property read through two receivers, with a delegate lookup per receiver pair and a
 * vararg-callable Getter.
 */
package app.ads.overlay

interface DelegatedProperty2<D, E, V>: Invocable<V>, Function2<D, E, V> {
    fun getDelegate(receiver1: D, receiver2: E): Any?
    fun getGetter(): Getter<D, E, V>
    override fun call(vararg args: Any?): V

    interface Getter<D, E, V> : Invocable.Caller<V>, Function2<D, E, V> {
        override fun call(vararg args: Any?): V
    }
}
