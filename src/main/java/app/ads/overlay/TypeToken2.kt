/*
 * Wraps a reflected Type so tokens compare, hash and print by that type, with a factory picking a
 * subclass by the type's kind.
 */
package app.ads.overlay

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

abstract class TypeToken2 : ClassIdMapping {
    abstract val type: Type

    override fun equals(other: Any?): Boolean {
        // Subclass is ignored: tokens of different classes holding the same Type are equal,
        // consistent with hashCode.
        return other is TypeToken2 && type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return javaClass.name + ": " + type
    }

    companion object {
        // Picks the token implementation that matches the kind of the given type.
        fun create(type: Type): TypeToken2 {
            // Checked in order: primitives, then arrays (generic or class), then wildcards; e.g. a
            // parameterized type falls to SimpleTypeToken.
            if ((type is Class<*>) && type.isPrimitive) {
                return PrimitiveTypeToken(type)
            } else if (type is GenericArrayType || (type is Class<*>) && type.isArray) {
                return ArrayTypeToken(type)
            } else if (type is WildcardType) {
                return WildcardTypeToken(type)
            } else return SimpleTypeToken(type)
        }
    }
}
