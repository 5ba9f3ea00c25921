package unnamed

/**
 * Runs when the settings loader ends, however it ends: the store's ready signal is completed, so
 * the container's start does not wait on a loader that failed or was cancelled.
 */
class SettingsCompletion(private val kind: Int, private val store: CompositeStore) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (store.fifth as ReadySignal).complete()
    }
}
