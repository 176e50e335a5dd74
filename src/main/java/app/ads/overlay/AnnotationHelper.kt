package app.ads.overlay

import java.lang.reflect.Method

object AnnotationHelper {

    /** The public methods of [obj] that carry an annotation of that simple name, or null when there are none. */
    fun findAnnotatedMethods(obj: Any, annotationName: String): List<Method>? =
        obj.javaClass.methods.filter { method ->
            method.annotations.any { it.annotationClass.java.simpleName == annotationName }
        }.takeIf { it.isNotEmpty() }
}
