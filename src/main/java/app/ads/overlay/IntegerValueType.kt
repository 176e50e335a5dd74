package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class IntegerValueType : ValueTypeBase {
    lateinit var supertypeList: ArrayList<SimpleTypeBase>
    lateinit var module: ModuleDescriptor
    var value: Long = 0

    override val builtIns: KotlinBuiltIns
        get() = module.builtIns

    override val declarationDescriptor: Nothing?
        get() = null

    override val supertypes: Collection<SimpleTypeBase>
        get() = supertypeList

    override val parameters: List<TypeParameterDescriptor>
        get() = emptyList()

    override val isMarkedNullable: Boolean
        get() = false

    public override fun toString(): String {
        return "IntegerValueType($value)"
    }

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): ValueTypeBase {
        return this
    }
}
