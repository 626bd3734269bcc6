/*
 * Declares console warning, error and info output, plus an onLogsExported hook.
 */
package app.logging;

public interface ConsoleLogger {
    void onLogsExported();

    void warning(String str);

    void error(String str);

    void info(String str);
}
