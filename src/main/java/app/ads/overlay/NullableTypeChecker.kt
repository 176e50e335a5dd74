/*
 * Tests whether a type, reduced to its lower bound when flexible, is a subtype of a fixed
 * AbstractTypeCheckerContext constant.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext

object NullableTypeChecker {
    /**
     * A fresh checker state is built on each call, so nothing carries over between checks.
     */
    fun isNullableSubtype(type: AnnotatedType): Boolean =
        TypeChecker.isSubtypeOf(
            TypeCheckerState.createState(false, true),
            FlexibleTypes.lowerBoundIfFlexible(type),
            AbstractTypeCheckerContext.ililIILlILiLIilliIlLllllIllILliilil.iiliIILlllLIiLiIiiLlIIiiiiIillLIiiLL.ililIILlILiLIilliIlLllllIllILliilil
        )
}
