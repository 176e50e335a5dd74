/*
 * Models a Kotlin simple type from a given constructor, arguments, nullability and member scope,
 * with no annotations of its own and refinement handed to a supplied factory. Changing annotations
 * or nullability returns this same instance when nothing would change, and otherwise wraps it in
 * another SimpleType.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

internal class RefinedSimpleType(
    override val typeConstructor: TypeConstructor,
    override val arguments: List<TypeProjection>,
    override val isMarkedNullable: Boolean,
    override val memberScope: MemberScope,
    private val refinedTypeFactory: (KotlinTypeRefiner) -> SimpleType?
) : SimpleType() {
    /**
     * Construction fails at once for an error member scope, so this class never stands for an
     * error type.
     */
    init {
        if (memberScope is ErrorUtils.ErrorScope) {
            throw IllegalStateException("SimpleTypeImpl should not be created for error type: $memberScope\n$typeConstructor")
        }
    }

    override fun replaceAnnotations(newAnnotations: Annotations): SimpleType {
        return if (newAnnotations.isEmpty()) {
            this
        } else {
            AnnotatedSimpleType(this, newAnnotations)
        }
    }

    override val annotations: Annotations
        get() = Annotations.Companion.getEMPTY()

    /**
     * Example: withNullability(true) on a non-null instance returns a NullableSimpleType wrapping
     * it.
     */
    override fun withNullability(nullable: Boolean): SimpleType {
        return if (nullable == isMarkedNullable) {
            this
        } else {
            if (nullable) {
                NullableSimpleType(this)
            } else {
                NotNullSimpleType(this)
            }
        }
    }

    /**
     * When the factory yields null for this refiner, the unrefined instance is kept.
     */
    override fun refineType(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType = refinedTypeFactory(kotlinTypeRefiner) ?: this

}
