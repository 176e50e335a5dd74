/*
 * Option set that controls how descriptors are rendered as text: annotation handling, type
 * verbosity, modifiers, parameter names, output format and excluded type names. The annotation
 * arguments policy is read-only, and the two derived properties forward to it, so they cannot be
 * set apart from that policy.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.renderer.AnnotationArgumentsRenderingPolicy
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat
import kotlin.reflect.jvm.internal.impl.name.FqName

interface RendererOptions {
    val annotationArgumentsRenderingPolicy: AnnotationArgumentsRenderingPolicy
    var annotationFilterEnabled: Boolean
    var showConstantValues: Boolean
    var annotationFormat: AnnotationFormat?
    var verboseTypes: Boolean
    var unitReturnType: Boolean
    var modifiers: Set<DescriptorRendererModifier?>?
    var renderingFormat: RenderingFormat?
    var showUnresolvedTypes: Boolean
    /**
     * This is a mutable flag separate from includeEmptyAnnotationArgumentsOf, which reads the
     * policy, so the two can disagree.
     */
    var includeEmptyAnnotationArguments: Boolean
    var parameterNameRenderingPolicy: ParameterNameRenderingPolicy?
    var includeAnnotationArguments: Boolean
    var excludedTypeFqNames: Set<FqName?>?

    // Derived from the annotation arguments rendering policy
    val includeAnnotationArgumentsOf: Boolean
        get() = annotationArgumentsRenderingPolicy.includeAnnotationArguments
    val includeEmptyAnnotationArgumentsOf: Boolean
        get() = annotationArgumentsRenderingPolicy.includeEmptyAnnotationArguments
}
