/*
 * Builds a ViewContext from the given app info, adding no behavior of its own.
 */
package app.ads.overlay;

public class OverlayContext extends ViewContext {
    public OverlayContext(AppInfo appInfo) {
        super(appInfo);
    }
}
