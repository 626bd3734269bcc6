/*
 * Singleton command with no key, emitted by TicketsDetailsListener on sign-out.
 */
package app.navigation;

public final class NoneKey implements NavigationCommand {
    public static final NoneKey INSTANCE = new NoneKey();
}
