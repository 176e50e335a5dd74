/*
 * Declares an empty interface that has no members to implement.
 */
package app.ads.overlay

interface PackageMarker {
}
