/*
 * Supplies default answers to a set of yes/no queries; Instance keeps every default, so only
 * isPresent reports true.
 */
package app.ads.overlay

interface BooleanPolicy {
    fun isEmpty(): Boolean = false
    fun isNullable(): Boolean = false
    fun isPresent(): Boolean = true
    fun isFrozen(): Boolean = false
    fun isStatic(): Boolean = false
    fun isVirtual(): Boolean = false
    fun isAbstract(): Boolean = false

    object Instance : BooleanPolicy
}
