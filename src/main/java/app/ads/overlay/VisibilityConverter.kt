/*
 * Converts a reflection Visibility by delegating to DescriptorVisibilities' own lookup and adds no
 * mapping of its own.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

fun Visibility.toDescriptorVisibility(): DescriptorVisibility =
    DescriptorVisibilities.toDescriptorVisibility(this)
