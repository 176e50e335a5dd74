/*
 * Wraps a simple type so that annotation and nullability changes yield a new wrapper instead of
 * altering this one; each change method returns the receiver unchanged when nothing actually
 * differs.
 */
package app.ads.overlay

abstract class AnnotatedDelegatingKotlinType(override val delegate: SimpleType) : UnwrappedTypeBase() {
    override fun withAnnotations(annotations: Annotations): AnnotatableType = replaceAnnotations(annotations)

    /**
     * The delegate takes the new nullability, and the current annotations are reapplied afterwards
     * so they are not lost.
     */
    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType =
        if (newNullability == isMarkedNullable) this else
            delegate.makeNullableAsSpecified(newNullability).replaceAnnotations(annotations)

    override fun replaceAnnotations(newAnnotations: Annotations): AnnotatedDelegatingKotlinType =
        if (newAnnotations !== annotations) AnnotatedSimpleType(this, newAnnotations) else this
}
