/*
 * Extension checks on SimpleTypeBase, and after unwrap() the second also accepts a wrapper around
 * a SpecialType.
 */
package app.ads.overlay

internal fun SimpleTypeBase.isSpecialType(): Boolean =
    TypeUtils.isSpecial(this)

internal fun SimpleTypeBase.isWrappedSpecialType(): Boolean {
    val unwrapped = unwrap()
    return unwrapped is SpecialType ||
            (unwrapped is WrapperType &&
                    unwrapped.delegateType() is SpecialType)
}
