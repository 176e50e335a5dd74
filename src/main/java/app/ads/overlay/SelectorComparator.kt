/*
 * Orders elements by what selector returns for each, cast to Comparable and compared through
 * ValueComparator.compareValues.
 */
package app.ads.overlay

import java.util.Comparator

internal class SelectorComparator<T>(
    private val selector: (T) -> Any?,
) : Comparator<T> {
    override fun compare(a: T, b: T): Int = ValueComparator.compareValues(
        selector(a) as Comparable<Any?>?,
        selector(b) as Comparable<Any?>?,
    )
}
