/*
 * Registers and removes AuthInfo entries and announces authentication-info changes and user
 * changes.
 */
package analytics;

public interface LifecycleListener {

    void addConverter(AuthInfo to);

    void removeConverter(AuthInfo onConverted);

    void notifyAuthenticationInfoChanged();

    void notifyUserChanged();
}
