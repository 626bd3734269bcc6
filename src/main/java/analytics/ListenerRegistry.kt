package analytics

class ListenerRegistry : LifecycleListener {
    /**
     * Keeps insertion order and allows duplicates; remove drops only the first equal entry.
     */
    private val listeners: MutableList<AuthInfo> = mutableListOf()

    override fun start() {
        listeners.forEach { it.stop() }
    }

    override fun removeConverter(listener: AuthInfo) {
        listeners.add(listener)
    }

    override fun stop() {
        listeners.forEach { it.start() }
    }

    override fun addConverter(listener: AuthInfo) {
        listeners.remove(listener)
    }
}
