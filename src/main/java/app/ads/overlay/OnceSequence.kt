/*
 * Wraps a sequence so it can be iterated once; later iterator calls throw.
 */
package app.ads.overlay

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequence = AtomicReference<Sequence<T>>(sequence)
    
    override fun iterator(): Iterator<T> {
        // getAndSet replaces the current value and returns it.
        val sequence = sequence.getAndSet(null)
        // Swapping in null atomically hands the real iterator to exactly one caller, even across
        // threads.
        return sequence?.iterator()
            ?: throw IllegalStateException("This sequence can be consumed only once.")
    }
}
