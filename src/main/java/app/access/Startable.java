/*
 * Declares a single no-argument start callback for implementers to run.
 */
package app.access;

public interface Startable {
    void start();
}
