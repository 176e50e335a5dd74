package app.ads.overlay

class IntegerValueType : ValueTypeBase {
    lateinit var supertypeList: ArrayList<SimpleTypeBase>
    lateinit var module: ModuleDescriptor
    var value: Long = 0

    override val builtIns: BuiltInsBase
        get() = module.builtIns

    override val declarationDescriptor: Nothing?
        get() = null

    override val supertypes: Collection<SimpleTypeBase>
        get() = supertypeList

    override val parameters: List<TypeParam>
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
