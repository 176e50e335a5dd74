@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.overlay

/**
 * An [Iterator] that wraps another [Iterator] and returns [IndexedValue] instances with
 * a continuing sequence of indices starting from zero.
 */
public class IndexingIterator<out T>(iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0
    private val iterator = iterator

    override fun hasNext() = iterator.hasNext()

    override fun next(): IndexedValue<T> {
        val current = index++
        // a negative index means the counter has overflowed
        if (current < 0) throwIndexOverflow()
        return IndexedValue(current, iterator.next())
    }
}
