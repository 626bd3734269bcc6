/*
 * Sends each info, error and warning message to the console logger at once and to the file logger
 * as a timestamped line tagged with its level; only the file logger handles export.
 */
package app.logging

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class CombinedLogger(
    private val consoleLogger: ConsoleLogger,
    private val fileLogger: FileLogger,
) : Logger {

    override fun info(message: String) {
        consoleLogger.info(message)
        writeFormatted("INFO", message)
    }

    override fun error(message: String) {
        consoleLogger.error(message)
        writeFormatted("ERROR", message)
    }

    override fun warning(message: String) {
        consoleLogger.warning(message)
        writeFormatted("WARNING", message)
    }

    override fun exportLogs() {
        fileLogger.exportLogs()
    }

    /**
     * Builds "dd/MM/yyyy, HH:mm:ss [LEVEL]: message" with a new formatter on every call, so
     * concurrent callers never share one SimpleDateFormat, which is not thread-safe.
     */
    private fun writeFormatted(level: String, message: String) {
        val now = System.currentTimeMillis()
        val sdf = SimpleDateFormat("dd/MM/yyyy, HH:mm:ss", Locale.UK)
        val timestamp = sdf.format(Date(now))
        val formatted = "$timestamp [$level]: $message"
        fileLogger.write(formatted)
    }
}
