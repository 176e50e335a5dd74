/*
 * Declares no members of its own and only extends TypeRef2.
 */
package app.ads.overlay;

public interface ClassDescriptor extends TypeRef2 {
}
