/*
 * Singleton route key with the fixed key "pastEvents"; unlike MyEventsKey, it is not a tab key.
 */
package app.navigation;

public final class PastEventsKey implements RouteKey {
    public static final PastEventsKey INSTANCE = new PastEventsKey();

    @Override
    public final String getKey() {
        return "pastEvents";
    }
}
