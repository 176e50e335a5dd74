package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations

fun ResolverContext.createAnnotations(annotationsOwner: AnnotationOwner): Annotations =
    LazyJavaAnnotations(this, annotationsOwner, false)
