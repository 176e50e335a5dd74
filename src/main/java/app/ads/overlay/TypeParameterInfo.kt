package app.ads.overlay

import kotlin.reflect.KVariance

interface TypeParameterInfo : ClassifierInfo {

    /**
     * Gets the name.
     */
    val name: String

    /**
     * Gets the upper bounds.
     */
    val upperBounds: List<TypeRef>

    /**
     * Gets the variance.
     */
    val variance: KVariance
}
