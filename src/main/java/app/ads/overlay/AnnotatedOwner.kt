/*
 * Lets an annotated element find one of its annotations by the annotation class's fully qualified
 * name.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.name.FqName

interface AnnotatedOwner : Annotated {
    fun findAnnotation(fqName: FqName): AnnotationEntry? {
        return annotations.firstOrNull { it.annotationClass?.fqName == fqName }
    }
}
