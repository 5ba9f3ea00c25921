package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Completes the ready signal of the container's settings store (slots: DAO, client, lock, state,
 * ready signal, read-only state). The state is the config repository's common config, which that
 * repository reads from the app's DataStore.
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
