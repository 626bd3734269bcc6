/*
 * Marker subtype of RouteKey adding no methods; MyEventsKey and UnauthorisedDeviceKey implement
 * it.
 */
package app.navigation;

public interface TabKey extends RouteKey {
}
