/*
 * Marker interface extending AnnotatedOwner and adding no members.
 */
package app.ads.overlay

interface ClassIdMapping : AnnotatedOwner
