/*
 * Read-only list view whose get maps each index through reverseElementIndex into delegate.
 */
package app.ads.overlay

open class ReversedList<T>(val delegate: List<T>) : AbstractList<T>() {

    override val size: Int get() = delegate.size

    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }
}
