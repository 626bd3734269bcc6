/*
 * Declares info, warning and error logging, plus exporting the collected logs.
 */
package app.logging;

public interface Logger {
    void info(String str);

    void exportLogs();

    void warning(String str);

    void error(String str);
}
