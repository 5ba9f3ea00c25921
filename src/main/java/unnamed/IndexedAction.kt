package unnamed

import androidx.datastore.preferences.core.edit
import com.renvorio.capyplayer.tv.CapyApplication
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The shared cache's write (its loader's action, kind 25): the entry set or removed in the stored JSON. */
class IndexedAction(
    private val store: WidgetCacheStore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (WriteRequest) -> Unit {
    override suspend fun invoke(request: WriteRequest) {
        val key = store.slot as y75
        WidgetStorage.dataStore(store.owner as CapyApplication).edit { preferences ->
            val map = LinkedHashMap<String, JsonElement>(WidgetCacheStore.decode(preferences[key]))
            WidgetCacheStore.putEntry(map, request.section, request.name, request.value)
            preferences[key] = JsonObject(map).toString()
        }
    }
}

/** When a write ends (kind 20): its entry no longer waits for it, unless a later write took its place. */
class IndexedCompletion(
    private val store: WidgetCacheStore,
    private val key: CacheEntryKey,
    private val task: un0,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        synchronized(store.lock) {
            @Suppress("UNCHECKED_CAST")
            val pending = store.secondary as MutableMap<CacheEntryKey, un0>
            if (pending[key] === task) {
                pending.remove(key)
            }
        }
    }
}
