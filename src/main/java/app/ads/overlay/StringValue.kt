/*
 * Constant value that wraps a string. Its type is the module's built-in String type, and toString
 * puts the value in double quotes.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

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
