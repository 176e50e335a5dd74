/*
 * Reports whether a property descriptor has no getter by checking the getter for null.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

fun PropertyDescriptor.hasNoGetter(): Boolean = getter == null
