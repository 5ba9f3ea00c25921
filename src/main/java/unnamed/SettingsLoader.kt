package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the common settings into the container's settings store (slots: DAO, client, lock, state,
 * ready signal, read-only state) and completes its ready signal. Until stored settings are read,
 * the state keeps SettingsSnapshot.EMPTY.
 */
class SettingsLoader(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val store: CompositeStore,
    private val onError: (Throwable) -> Unit,
    private val reload: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (store.fifth as ReadySignal).complete()
    }
}
