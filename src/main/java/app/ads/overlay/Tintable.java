/*
 * Declares one call that applies a tint given as red, green and blue floats.
 */
package app.ads.overlay;

public interface Tintable {
    void applyTint(float r, float g, float b);
}
