/*
 * Sets up a ViewContext whose registry maps WIDGET_TYPE to the name Widget in either constructor,
 * and offers the left and right widgets from that registry wrapped in WidgetWrapper.
 */
package app.ads.overlay;

public class WidgetRegistry extends ViewContext {
    public WidgetRegistry() {
        registry().register(ContentTypes.WIDGET_TYPE, "Widget");
    }

    public WidgetWrapper getLeftWidget() {
        ChartEntry base = registry().find(ContentTypes.LEFT_WIDGET);
        // Entries that are missing or are not AppInfo give null.
        if (base instanceof AppInfo) {
            return new WidgetWrapper((AppInfo)base);
        }
        return null;
    }

    public WidgetWrapper getRightWidget() {
        ChartEntry base = registry().find(ContentTypes.RIGHT_WIDGET);
        if (base instanceof AppInfo) {
            return new WidgetWrapper((AppInfo)base);
        }
        return null;
    }

    public WidgetRegistry(AppInfo appInfo) {
        super(appInfo);
        registry().register(ContentTypes.WIDGET_TYPE, "Widget");
    }
}
