/*
 * Detects interface methods that redeclare toString, hashCode or equals by checking only their
 * name and parameters. The extension filters to methods of interfaces, and the signature check
 * dispatches on the name.
 */
package app.ads.overlay

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod

// True when an interface member has the signature of toString, hashCode or equals from java.lang.Object.
fun JavaMember.isOverridingObjectMethod(): Boolean {
    if (!containingClass.isInterface) return false
    if (this !is JavaMethod) return false
    return isObjectMethodSignature(this)
}

/**
 * Return types aren't checked, so a toString that takes one parameter is rejected.
 */
fun isObjectMethodSignature(function: JavaMethod): Boolean =
    when (function.name.asString()) {
        "toString" -> function.valueParameters.isEmpty()
        "hashCode" -> function.valueParameters.isEmpty()
        "equals" -> hasSingleAnyParameter(function)
        else -> false
    }

fun hasSingleAnyParameter(function: JavaMethod): Boolean {
    // Zero or several parameters, or a parameter that isn't a classifier type, such as a primitive
    // or an array, give false.
    val type =
        function.valueParameters.singleOrNull()?.type as? JavaClassifierType ?: return false
    return type.classifier.let {
        // The check compares fully qualified names, so an unresolved class or a type parameter
        // fails it.
        it is JavaClass &&
                it.fqName?.asString() == "java.lang.Object"
    }
}
