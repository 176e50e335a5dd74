/*
 * Decides structural equality of two type references by asking a TypeContext for their
 * descriptors. Class types are compared by shape, expansion and then argument by argument.
 * Parameterized types are compared by their class and owner class. The two private checks recurse
 * into each other for nested type arguments.
 */
package app.ads.overlay

object TypeEqualityChecker {
    fun isSameType(context: TypeContext, a: TypeRef2, b: TypeRef2): Boolean {
        if (a === b) {
            return true
        }

        val ca = context.classDescriptorOf(a)
        val cb = context.classDescriptorOf(b)
        if (ca != null && cb != null) {
            return isSameClassDescriptor(context, ca, cb)
        }

        val pa = context.parameterizedTypeOf(a)
        val pb = context.parameterizedTypeOf(b)
        if (pa != null && pb != null) {
            return isSameClassDescriptor(context, context.classOf(pa), context.classOf(pb)) &&
                isSameClassDescriptor(context, context.ownerClassOf(pa), context.ownerClassOf(pb))
        }

        // Reached when the two references are of different kinds, or when either kind lookup fails
        // for both.
        return false
    }

    fun checkSameType(context: TypeContext, a: TypeRef2, b: TypeRef2): Boolean {
        return isSameType(context, a, b)
    }

    private fun isSameClassDescriptor(
        context: TypeContext,
        a: ClassDescriptor,
        b: ClassDescriptor,
    ): Boolean {
        // Cheap shape checks run first, so the costlier expansion and argument comparison happen
        // only for structurally alike descriptors.
        if (context.argumentCount(a) != context.argumentCount(b) ||
            context.isInnerClass(a) != context.isInnerClass(b) ||
            (context.outerTypeOf(a) == null) != (context.outerTypeOf(b) == null)
        ) {
            return false
        }

        val la = context.expandedTypeOf(a)
        val lb = context.expandedTypeOf(b)
        if (!context.sameExpanded(la, lb)) {
            return false
        }

        // Reached only after the expansions matched, so equal descriptors with differing
        // expansions still compare unequal.
        if (context.isSameDescriptor(a, b)) {
            return true
        }

        // A return false exits the whole method, while return@repeat only skips to the next
        // argument index.
        repeat(context.argumentCount(a)) { i ->
            val aa = context.argumentAt(a, i)
            val bb = context.argumentAt(b, i)
            if (context.isStarProjection(aa) != context.isStarProjection(bb)) {
                return false
            }
            // Two star projections count as equal without comparing variance or type.
            if (context.isStarProjection(aa)) {
                return@repeat
            }

            if (context.variance(aa) != context.variance(bb)) {
                return false
            }
            if (!isSameType(context, context.getType(aa), context.getType(bb))) {
                return false
            }
        }
        return true
    }

}
