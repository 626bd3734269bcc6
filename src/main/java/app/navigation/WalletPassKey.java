/*
 * Builds a route key by prefixing the pass id, e.g. id "abc" gives "walletPass/abc".
 */
package app.navigation;

public final class WalletPassKey implements RouteKey {
    public final String key;

    public WalletPassKey(String passId) {
        this.key = "walletPass/" + passId;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
