/*
 * Joins the route's path, slug and name with slashes, e.g. path "p", slug "s" and name "n" give
 * "p/s/n".
 */
package app.navigation;

public final class ScopedKey implements RouteKey {
    public final String key;

    public ScopedKey(TicketRoute ticketRoute, String slug, String name) {
        this.key = ticketRoute.path + "/" + slug + "/" + name;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
