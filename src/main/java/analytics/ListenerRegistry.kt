/*
 * Keeps AuthInfo listeners in a list and passes each lifecycle notification to them in the order
 * they were added.
 */
package analytics

class ListenerRegistry : LifecycleListener {
    private val listeners: MutableList<AuthInfo> = mutableListOf()

    override fun notifyAuthenticationInfoChanged() {
        listeners.forEach { it.onAuthenticationInfoUpdated() }
    }

    override fun removeConverter(listener: AuthInfo) {
        listeners.remove(listener)
    }

    /**
     * A user change reaches listeners as cleared authentication info, not as an update.
     */
    override fun notifyUserChanged() {
        listeners.forEach { it.onAuthenticationInfoCleared() }
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice.
     */
    override fun addConverter(listener: AuthInfo) {
        listeners.add(listener)
    }
}
