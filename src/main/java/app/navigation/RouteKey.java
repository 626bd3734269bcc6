/*
 * Navigation command identified by a string key, built from fixed text or ids.
 */
package app.navigation;

public interface RouteKey extends NavigationCommand {
    String getKey();
}
