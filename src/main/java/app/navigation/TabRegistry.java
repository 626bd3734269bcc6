/*
 * Holds a fixed list of four ticket routes, in the order forward, resale, donation, distribution.
 * The list is built once, when the class loads, from each route's shared Companion instance.
 */
package app.navigation;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TabRegistry {
    public static final List<TicketRoute> tabs = CollectionsKt.listOf(new TicketRoute[]{TicketForwardRoute.Companion.getInstance(), TicketResaleRoute.Companion.getInstance(), TicketDonationRoute.Companion.getInstance(), TicketDistributionRoute.Companion.getInstance()});
}
