/*
 * Builds a route key by prefixing the widget id, e.g. id "42" gives "customWidget/42".
 */
package app.navigation;

public final class CustomWidgetKey implements RouteKey {
    public final String key;

    public CustomWidgetKey(String widgetId) {
        this.key = "customWidget/" + widgetId;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
