/*
 * Singleton tab key whose route key is the fixed string "myEvents".
 */
package app.navigation;

public final class MyEventsKey implements TabKey {
    public static final MyEventsKey INSTANCE = new MyEventsKey();

    @Override
    public final String getKey() {
        return "myEvents";
    }
}
