/*
 * Computes the JVM erasure of a Kotlin reflection type. A type resolves through its classifier: a
 * class erases to itself, and a type parameter erases to its first upper bound that is a real
 * class. If it has no such bound, it erases to its first bound, or to Any when it has none. The
 * suppression lets the code reach internal reflection types to inspect each bound's declaration
 * kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.overlay

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

public fun KType.jvmErasure(): KClass<*> {
    val classifier = this.classifier
    if (classifier != null) {
        return classifier.classifierErasure()
    }
    throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + this)
}

public fun KClassifier.classifierErasure(): KClass<*> {
    if (this is KClass<*>) {
        return this
    }
    if (this is KTypeParameter) {
        val upperBounds = this.upperBounds
        // Prefer the first bound that is a class rather than an interface or annotation
        for (bound in upperBounds) {
            // The cast assumes every bound is a kotlin-reflect KTypeImpl. The descriptor's kind is
            // what separates classes from interfaces and annotation classes.
            val descriptor = (bound as KTypeImpl).type.constructor.declarationDescriptor
            val classDescriptor = if (descriptor is ClassDescriptor) descriptor else null
            if (classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS) {
                // The bound may itself be a type parameter, so erasure recurses until a class is
                // reached.
                return bound.jvmErasure()
            }
        }
        val firstBound = upperBounds.firstOrNull()
        if (firstBound == null) {
            return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.Any::class.java)
        }
        // With only interface bounds, as in T : Comparable<T>, the first bound is used, so T
        // erases to Comparable.
        return firstBound.jvmErasure()
    }
    throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + this)
}
