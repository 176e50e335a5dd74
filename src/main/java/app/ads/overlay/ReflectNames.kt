package app.ads.overlay

import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.name.Name

// The names that the kotlin-reflect copies of this package give to kotlin-reflect's own types.
typealias Annotations = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/** Something that carries annotations. */
interface Annotated {
    val annotations: Collection<AnnotationEntry>
}

/** An annotation, by the class it is of. */
interface AnnotationEntry {
    val annotationClass: JavaClass?
}

/** Reads the names of a metadata's string and qualified-name tables. */
interface NameLookup {
    fun getString(index: Int): String

    fun getQualifiedClassName(index: Int): String

    fun isLocalClassName(index: Int): Boolean
}

/** A scope of declarations that can be listed by kind and name. */
abstract class BaseMemberScope {
    open fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> =
        emptyList()

    open fun getClassifierNames(): Set<Name>? = null
}

/** Which kinds of declaration a listing wants (bits of [kindMask]), and the names it leaves out. */
class DescriptorKindFilter(val kindMask: Int, val excludes: List<Name> = emptyList()) {
    fun acceptsKinds(kinds: Int): Boolean = kindMask and kinds != 0

    companion object {
        const val packagesMask = 1
    }
}

object EmptySets {
    fun <T> empty(): Set<T> = emptySet()
}

object ListUtils2 {
    fun <T> addIfNotNull(list: MutableList<T>, item: T?) {
        if (item != null) list.add(item)
    }
}

/** Orders two declarations by visibility: a visible one ranks above a hidden one. */
object VisibilityComparator {
    fun compare(first: NamedDescriptor, second: NamedDescriptor): Int? =
        if (first.isVisible == second.isVisible) 0 else if (first.isVisible) 1 else -1
}

/** How annotations are written when declarations are rendered. */
interface AnnotationFormat

/** The settings that a declaration renderer starts from. */
abstract class RendererOptionsBase

/** A function of a declaration, by its parameters. */
interface FunctionDescriptor {
    val parameters: List<Any?>
}

/** A classifier that a type parameter belongs to. */
interface ClassifierInfo

/** A type as a type parameter's bound. */
interface TypeRef

/** A type, as the type-equality check compares them. */
interface TypeRef2

/** How the type-equality check reads types: their classes, arguments and projections. */
interface TypeContext {
    fun classDescriptorOf(type: TypeRef2): ClassDescriptor?

    fun parameterizedTypeOf(type: TypeRef2): TypeRef2?

    fun classOf(type: TypeRef2): ClassDescriptor

    fun ownerClassOf(type: TypeRef2): ClassDescriptor

    fun argumentCount(type: ClassDescriptor): Int

    fun isInnerClass(type: ClassDescriptor): Boolean

    fun outerTypeOf(type: ClassDescriptor): TypeRef2?

    fun expandedTypeOf(type: ClassDescriptor): TypeRef2

    fun sameExpanded(first: TypeRef2, second: TypeRef2): Boolean

    fun isSameDescriptor(first: ClassDescriptor, second: ClassDescriptor): Boolean

    fun argumentAt(type: ClassDescriptor, index: Int): TypeRef2

    fun isStarProjection(argument: TypeRef2): Boolean

    fun variance(argument: TypeRef2): KVariance

    fun getType(argument: TypeRef2): TypeRef2
}

/** The tokens of the four kinds of Java type. */
class PrimitiveTypeToken(override val type: Class<*>) : TypeToken2() {
    override val annotations: Collection<AnnotationEntry> get() = emptyList()
}

class ArrayTypeToken(override val type: java.lang.reflect.Type) : TypeToken2() {
    override val annotations: Collection<AnnotationEntry> get() = emptyList()
}

class WildcardTypeToken(override val type: java.lang.reflect.WildcardType) : TypeToken2() {
    override val annotations: Collection<AnnotationEntry> get() = emptyList()
}

class SimpleTypeToken(override val type: java.lang.reflect.Type) : TypeToken2() {
    override val annotations: Collection<AnnotationEntry> get() = emptyList()
}

/** Compares two values that may be null (null first). */
object ValueComparator {
    fun <T : Comparable<*>> compareValues(first: T?, second: T?): Int = kotlin.comparisons.compareValues(first, second)
}

/** The index of the element at [index] counted from the end. */
fun List<*>.reverseElementIndex(index: Int): Int =
    if (index in 0..lastIndex) lastIndex - index else throw IndexOutOfBoundsException("Element index $index must be in range [${0..lastIndex}].")

/** A function parameter, as an enhancement names it. */
class ParameterInfo

/** A binary version: its major ([type]) and minor ([level]) number. */
class VersionInfo(val type: Int, val level: Int)
