/*
 * A generic contract that lets implementers be walked in Kotlin for-loops through the iterator
 * operator.
 */
package app.ads.overlay

interface ElementIterable<T> {
    operator fun iterator(): Iterator<T>

}
