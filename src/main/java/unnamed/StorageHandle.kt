package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renvorio.capyplayer.tv.CapyApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Something a component run waits for before it ends: a write reaching the disk. */
fun interface PendingAction {
    suspend fun run()
}

/** Thrown by a write to a closed storage. */
class StorageClosedException : IllegalStateException("The component storage is closed")

/** How the last load of the storage went: error is its failure, or null. */
class StorageLoadState {
    @Volatile
    var error: Throwable? = null
}

/** A write: done completes once it is stored, revision is the key's new revision. */
class StorageWrite(val done: PendingAction, val revision: Long)

/**
 * The components' own storage (the scripts' Widget.storage), one JSON object a component, kept in
 * the app's preferences store. Every key carries a revision ("<component>::<key>") and the whole
 * storage a generation, so a run can tell whether what it read changed under it.
 */
class StorageHandle(
    private val app: CapyApplication,
    private val scope: CoroutineScope,
) {
    val lock = Any()
    val loadJob = StorageLoadState()
    var generation = 0L
    val revisions = HashMap<String, Long>()
    var closed = false

    private val key = stringPreferencesKey("widget_system_storage_v1")
    private val writeMutex = Mutex()
    private var values: MutableMap<String, JsonObject>? = null

    /** The component's stored values as they are now. */
    suspend fun loadSnapshot(componentId: String): WebSocketConfig {
        ensureLoaded()
        synchronized(lock) {
            val stored = values?.get(componentId) ?: JsonObject(emptyMap())
            return WebSocketConfig(stored, stored, generation)
        }
    }

    /**
     * Stores value (null removes the key) if the key's revision and the generation are still
     * those given (null: not checked); the write reaches the disk in the background.
     */
    fun write(tag: String, key: String, value: JsonElement?, revision: Long?, expectedGeneration: Long?): StorageWrite {
        val written = CompletableDeferred<Unit>()
        val next: Long
        synchronized(lock) {
            if (closed) throw StorageClosedException()
            val all = values ?: throw IllegalStateException("The component storage is not loaded")
            val revisionKey = "$tag::$key"
            val current = revisions[revisionKey] ?: 0L
            if ((revision != null && revision != current) || (expectedGeneration != null && expectedGeneration != generation)) {
                throw IllegalStateException("The component storage changed")
            }
            val entries = LinkedHashMap(all[tag] ?: JsonObject(emptyMap()))
            if (value == null) entries.remove(key) else entries[key] = value
            all[tag] = JsonObject(entries)
            next = current + 1
            revisions[revisionKey] = next
        }
        scope.launch {
            try {
                persist()
                written.complete(Unit)
            } catch (e: Throwable) {
                synchronized(lock) { loadJob.error = e }
                written.completeExceptionally(e)
            }
        }
        return StorageWrite({ written.await() }, next)
    }

    private suspend fun ensureLoaded() {
        if (synchronized(lock) { values != null && loadJob.error == null }) return
        val text = app.dataStore.data.first()[key]
        val parsed = text?.let { runCatching { appJson.parseToJsonElement(it) as? JsonObject }.getOrNull() }
        synchronized(lock) {
            if (loadJob.error != null) {
                // A failed write leaves the memory ahead of the disk: what was read before is stale.
                generation++
                revisions.clear()
            }
            values = LinkedHashMap<String, JsonObject>().apply {
                parsed?.forEach { (id, v) -> if (v is JsonObject) put(id, v) }
            }
            loadJob.error = null
        }
    }

    private suspend fun persist() = writeMutex.withLock {
        val text = synchronized(lock) { JsonObject(values ?: emptyMap()).toString() }
        app.dataStore.edit { it[key] = text }
    }
}
