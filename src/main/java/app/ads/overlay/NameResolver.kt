/*
 * Turns indices from Kotlin metadata string and qualified-name tables into readable names.
 * splitQualifiedName follows parent links from an entry up to the root. It prepends each short
 * name, so parts come out outermost first, with package parts and class parts kept apart, and it
 * flags a LOCAL entry. getQualifiedClassName and isLocalClassName both build on that walk, so each
 * call walks the chain again.
 */
package app.ads.overlay

import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.StringTable

class NameResolver(private val strings: StringTable, private val qualifiedNames: QualifiedNameTable) :
    NameLookup {

    override fun getString(index: Int): String =
        strings.getString(index)

    // read qualified name
    fun splitQualifiedName(index: Int): Triple<List<String>, List<String>, Boolean> {
        var local = false
        var i = index
        val className = LinkedList<String>()
        val packageName = LinkedList<String>()
        // A parent index of -1 marks the top of the chain, so the loop ends only when an entry
        // with no parent is reached.
        while (i != -1) {
            val qualifiedName = qualifiedNames.getQualifiedName(i)
            val shortName = strings.getString(qualifiedName.shortName)
            when (qualifiedName.kind!!) {
                PACKAGE -> packageName.addFirst(shortName)
                CLASS -> className.addFirst(shortName)
                LOCAL -> {
                    className.addFirst(shortName)
                    local = true
                }
                else -> Unit
            }
            i = qualifiedName.parentQualifiedName
        }
        return Triple(packageName, className, local)
    }

    // package parts joined by '/', class parts by '.'
    override fun getQualifiedClassName(index: Int): String {
        val (packageList, classList) = splitQualifiedName(index)
        val className = classList.joinToString(".")
        return if (packageList.isEmpty()) {
            className
        } else {
            // For example, packages kotlin and collections with classes Map and Entry give
            // "kotlin/collections/Map.Entry".
            packageList.joinToString("/") + "/" + className
        }
    }

    //isLocal
    override fun isLocalClassName(index: Int): Boolean {
        return splitQualifiedName(index).third
    }

}
