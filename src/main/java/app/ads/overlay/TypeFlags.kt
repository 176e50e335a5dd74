/*
 * Immutable nullability flags with optional nested flags per variance bound; boundFor chooses the
 * nested flags for a variance, and makeFlexible copies with flexible set.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * inBound and invariantBound default to the given upperBound, so one argument fills all three
 * bounds.
 */
class TypeFlags(
    val markedNullable: Boolean = true,
    val flexible: Boolean = true,
    val definitelyNotNull: Boolean = false,
    @JvmField val enhanced: Boolean = false,
    @JvmField val raw: Boolean = false,
    @JvmField val upperBound: TypeFlags? = null,
    val annotated: Boolean = true,
    @JvmField val inBound: TypeFlags? = upperBound,
    @JvmField val invariantBound: TypeFlags? = upperBound,
    val recursive: Boolean = false
) {
    companion object {
        @JvmField
        val DEFAULT: TypeFlags = TypeFlags()
        @JvmField
        val RECURSIVE = TypeFlags(recursive = true)
        /**
         * Must stay below DEFAULT, because companion values initialize in order and this one reads
         * DEFAULT.
         */
        @JvmField
        val WITH_DEFAULT_UPPER_BOUND: TypeFlags = TypeFlags(markedNullable = false, flexible = false, upperBound = DEFAULT)
    }

    /**
     * With withDefaultUpperBound true and definitelyNotNull set, this is returned; otherwise
     * IN_VARIANCE gives inBound, INVARIANT invariantBound, any other upperBound, and a null pick
     * falls back to this.
     */
    fun boundFor(effectiveVariance: Variance, withDefaultUpperBound: Boolean): TypeFlags = when {
        withDefaultUpperBound && definitelyNotNull -> this
        else -> when (effectiveVariance) {
            Variance.IN_VARIANCE -> inBound
            Variance.INVARIANT -> invariantBound
            else -> upperBound
        } ?: this
    }

    /**
     * recursive is not passed, so the copy takes its default of false.
     */
    fun makeFlexible(): TypeFlags = TypeFlags(
        markedNullable = markedNullable,
        flexible = true,
        definitelyNotNull = definitelyNotNull,
        enhanced = enhanced,
        raw = raw,
        upperBound = upperBound,
        annotated = annotated,
        inBound = inBound,
        invariantBound = invariantBound,
    )
}
