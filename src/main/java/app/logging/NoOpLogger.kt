package app.logging

/**
 * Drops every message, and exportLogs saves or shares nothing.
 */
class NoOpLogger : Logger {
    
    override fun info(message: String) {}
    
    override fun error(message: String) {}
    
    override fun warning(message: String) {}
    
    override fun exportLogs() {}
}
