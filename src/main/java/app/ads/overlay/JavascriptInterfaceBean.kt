/*
 * Data holder pairing an object with an optional name, both mutable.
 */
package app.ads.overlay

data class JavascriptInterfaceBean(
    var `object`: Any,
    var name: String?
)
