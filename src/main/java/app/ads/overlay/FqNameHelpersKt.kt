/*
 * Extensions that append one identifier to a qualified name; safeChild and childOf only delegate
 * to childSafe and child.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name

fun FqName.child(name: String): FqName = child(Name.identifier(name))

fun FqNameUnsafe.childSafe(name: String): FqName = child(Name.identifier(name)).toSafe()

fun FqNameUnsafe.safeChild(name: String): FqName = childSafe(name)

fun FqName.childOf(name: String): FqName = child(name)
