package app.navigation;

/**
 * Carries no key. TicketsDetailsListener passes it to router.navigate.
 */
public final class NoneKey implements EventSyncUseCase {
    public static final NoneKey INSTANCE = new NoneKey();
}
