package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

/** A type that is not flexible: its constructor, arguments, nullability, scope and annotations. */
abstract class SimpleType {
    abstract val typeConstructor: TypeConstructor
    abstract val arguments: List<TypeProjection>
    abstract val isMarkedNullable: Boolean
    abstract val memberScope: MemberScope
    abstract val annotations: Annotations

    abstract fun replaceAnnotations(newAnnotations: Annotations): SimpleType

    abstract fun withNullability(nullable: Boolean): SimpleType

    abstract fun refineType(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType

    open fun makeNullableAsSpecified(newNullability: Boolean): SimpleType = withNullability(newNullability)

    open fun unwrap(): SimpleType = this
}

typealias SimpleTypeBase = SimpleType

/** A type whose annotations can be replaced. */
interface AnnotatableType {
    fun withAnnotations(annotations: Annotations): AnnotatableType
}

/** A type that stands over another: it is that type unless it says otherwise. */
abstract class UnwrappedTypeBase : SimpleType(), AnnotatableType {
    abstract val delegate: SimpleType

    override val typeConstructor: TypeConstructor get() = delegate.typeConstructor
    override val arguments: List<TypeProjection> get() = delegate.arguments
    override val isMarkedNullable: Boolean get() = delegate.isMarkedNullable
    override val memberScope: MemberScope get() = delegate.memberScope
    override val annotations: Annotations get() = delegate.annotations

    override fun withNullability(nullable: Boolean): SimpleType = makeNullableAsSpecified(nullable)

    override fun refineType(kotlinTypeRefiner: KotlinTypeRefiner): SimpleType = delegate.refineType(kotlinTypeRefiner)
}

/** A type with other annotations. */
class AnnotatedSimpleType(delegate: SimpleType, override val annotations: Annotations) : AnnotatedDelegatingKotlinType(delegate)

/** A type made nullable. */
class NullableSimpleType(delegate: SimpleType) : AnnotatedDelegatingKotlinType(delegate) {
    override val isMarkedNullable: Boolean get() = true
}

/** A type made not-null. */
class NotNullSimpleType(delegate: SimpleType) : AnnotatedDelegatingKotlinType(delegate) {
    override val isMarkedNullable: Boolean get() = false
}

/** A type that stands for another kind of type (an error or a special one). */
interface SpecialType

/** A type that wraps one other type. */
interface WrapperType {
    fun delegateType(): SimpleType
}

object TypeUtils {
    fun isSpecial(type: SimpleType): Boolean = type is SpecialType
}

object ErrorUtils {
    /** The scope of a type that could not be resolved. */
    interface ErrorScope
}

/** The constructor of a type whose values are integer constants. */
interface ValueTypeBase {
    val builtIns: KotlinBuiltIns
    val declarationDescriptor: DeclarationDescriptor?
    val supertypes: Collection<SimpleTypeBase>
    val parameters: List<TypeParameterDescriptor>
    val isMarkedNullable: Boolean

    fun refine(kotlinTypeRefiner: KotlinTypeRefiner): ValueTypeBase
}

/** Calls a callable with its arguments. */
interface CallerBase {
    fun call(vararg args: Any?): Any?
}

/** A callable that yields a [V]. */
interface Callable<out V> {
    fun call(vararg args: Any?): Any?
}

/** A property's accessor. */
interface Accessor

/** An accessor that calls with a value of [V]. */
interface ValueAccessor<out V> : CallerBase
