/*
 * Builds a ComponentBase from the given context, app info and attributes, adding nothing.
 */
package app.ads.overlay;

public final class ComponentView extends ComponentBase {
    public ComponentView(AppContext appContext, AppInfo appInfo, AttributeSet2 attributeSet2) {
        super(appContext, appInfo, attributeSet2);
    }
}
