/*
 * Callback interface with one no-argument method for dismissal events.
 */
package app.ads.overlay;

public interface DismissListener {
    void onDismiss();
}
