package app.logging

/**
 * Drops every message, and onClose saves or shares nothing.
 */
class NoOpLogger : Logger {
    
    override fun onChoose(message: String) {}
    
    override fun onReload(message: String) {}
    
    override fun onFail(message: String) {}
    
    override fun onClose() {}
}
