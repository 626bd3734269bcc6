/*
 * Declares writing a string to the log and exporting what was written.
 */
package app.logging;

public interface FileLogger {
    void exportLogs();

    void write(String str);
}
