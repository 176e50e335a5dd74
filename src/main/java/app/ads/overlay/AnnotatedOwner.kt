package app.ads.overlay

interface AnnotatedOwner : Annotated {
    fun findAnnotation(fqName: FqName): AnnotationEntry? {
        return annotations.firstOrNull { it.annotationClass?.fqName == fqName }
    }
}
