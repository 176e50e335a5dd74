/*
 * Base for named items whose string form is their display name, by default the name, with
 * visibility comparison delegated to VisibilityComparator.
 */
package app.ads.overlay

abstract class NamedDescriptor(val name: String, val isVisible: Boolean) {

    open fun displayName(): String = name

    open fun compareVisibility(other: NamedDescriptor): Int? = VisibilityComparator.compare(this, other)

    open fun getSelf(): NamedDescriptor = this

    final override fun toString(): String = displayName()

}
