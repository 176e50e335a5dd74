/*
 * Computes the last value a stepped progression actually reaches within its bound, for Long and
 * Int alike: with a positive step, the greatest value not above last that differs from first by a
 * multiple of step; with a negative step, the least such value not below last.
 */
package app.ads.overlay

/**
 * Returns a value in [0, y) for positive y, which holds here because callers pass step or -step.
 */
private fun floorModLong(x: Long, y: Long): Long {
    val r = x % y
    return if (r < 0L) r + y else r
}

/**
 * Example: first 0, last 10, step 3 gives 10 - 1 = 9; first 10, last 0, step -3 gives 0 + 1 = 1.
 * Empty or one-point ranges return last.
 */
internal fun alignEndToStepLong(first: Long, last: Long, step: Long): Long = when {
    step > 0 -> {
        if (first >= last) last else last - modDistanceLong(last, first, step)
    }
    step < 0 -> {
        if (first <= last) last else last + modDistanceLong(first, last, -step)
    }
    else -> {
        throw IllegalArgumentException("Step is zero.")
    }
}

private fun modDistanceLong(from: Long, to: Long, amount: Long): Long =
    floorModLong(floorModLong(from, amount) - floorModLong(to, amount), amount)

internal fun alignEndToStep(first: Int, last: Int, step: Int): Int = when {
    step > 0 -> {
        if (first >= last) last else last - modDistanceInt(last, first, step)
    }
    step < 0 -> {
        if (first <= last) last else last + modDistanceInt(first, last, -step)
    }
    else -> {
        throw IllegalArgumentException("Step is zero.")
    }
}

private fun modDistanceInt(from: Int, to: Int, amount: Int): Int =
    floorModInt(floorModInt(from, amount) - floorModInt(to, amount), amount)

private fun floorModInt(x: Int, y: Int): Int {
    val r = x % y
    return if (r < 0) r + y else r
}
