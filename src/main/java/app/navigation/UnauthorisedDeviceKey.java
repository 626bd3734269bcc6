/*
 * Singleton tab key with the fixed key "unauthorisedDevice", differing from MyEventsKey only by
 * that string.
 */
package app.navigation;

public final class UnauthorisedDeviceKey implements TabKey {
    public static final UnauthorisedDeviceKey INSTANCE = new UnauthorisedDeviceKey();

    @Override
    public final String getKey() {
        return "unauthorisedDevice";
    }
}
