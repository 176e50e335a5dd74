package app.ads.overlay

class StringValue(
    value: String
) : ConstantValue<String>(value) {
    override fun getType(module: ModuleDescriptor): KotlinType {
        return module.builtIns.stringType
    }

    override fun toString(): String {
        return "\"$value\""
    }
}
