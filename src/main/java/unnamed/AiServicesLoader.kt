package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/**
 * Loads the AI services settings into the container's AI store (slots: context, DataStore key,
 * lock, state, read-only state), then stores each change of the state under the key (the lock held
 * while it writes), so that the providers and the chosen one outlast the process.
 */
class AiServicesLoader(
    private val store: CompositeStore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataStore = (store.first as Context).dataStore
        @Suppress("UNCHECKED_CAST")
        val key = store.second as Preferences.Key<String>
        @Suppress("UNCHECKED_CAST")
        val state = store.fourth as MutableStateFlow<AiServicesState>
        var stored = dataStore.data.first()[key]
        // A change made before the stored value was read is kept (and stored below).
        state.compareAndSet(AiServicesState(), AiServicesState(stored))
        state.collect { value ->
            if (value.json != stored) {
                stored = value.json
                (store.third as StoreLock).withLock {
                    dataStore.edit { if (value.json == null) it.remove(key) else it[key] = value.json }
                }
            }
        }
    }
}
