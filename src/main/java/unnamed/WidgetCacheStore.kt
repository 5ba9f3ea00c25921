/*
 * Serves two roles chosen by the constructor, which fills the same untyped fields with different
 * objects. Built from the application, it keeps a JSON cache read from a preference under one key.
 * In that role, load fills current once under the guard, and write updates it, submits a
 * WriteRequest to the SingleFlightLoader, and records per-entry versions in primary and pending
 * tasks in secondary. Built from a scope and registry, it keeps a TimelineState in primary, and
 * seek and reset replace its segment and start or drop a segment load. generation counts
 * invalidations in both roles.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

import com.renvorio.capyplayer.tv.CapyApplication
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.first

class WidgetCacheStore {

    /**
     * Raised by reset, by seek and by a load after a failed write; CacheVersion pairs it with the
     * entry version, so an older pair no longer matches.
     */
    @JvmField
    var generation: Long = 0L

    @JvmField
    val owner: Any

    @JvmField
    val slot: Any

    @JvmField
    val lock: Any

    @JvmField
    val guard: Any

    @JvmField
    val primary: Any

    @JvmField
    val secondary: Any

    @JvmField
    var worker: Any? = null

    @JvmField
    var current: Any? = null

    constructor(application: CapyApplication) {
        owner = application
        slot = y75("widget_system_shared_cache_v1")
        val lockObject = Any()
        lock = lockObject
        guard = q94()
        // Holds per-entry version numbers; a key absent here reads as version 0.
        primary = LinkedHashMap<CacheEntryKey, Long>()
        secondary = LinkedHashMap<CacheEntryKey, un0>()
        worker = SingleFlightLoader(IndexedAction(this, null, 25), lockObject)
    }

    constructor(scope: ScopeOwner, registry: SessionRegistry, sessionId: String, enabledSupplier: Supplier2, sourceSupplier: Supplier2) {
        owner = scope
        slot = registry
        lock = sessionId
        guard = enabledSupplier
        current = sourceSupplier
        // Only reset and seek read the fields in the form this constructor fills them.
        primary = y33.p(TimelineState(false, null, 0L, false))
        secondary = tl0.H(primary as e94)
    }

    fun reset(clearSession: Boolean) {
        // Bumping generation puts it past the token given to any segment load started by seek.
        generation += 1L
        (worker as ad6?)?.g(null)
        if (clearSession) {
            val registry = slot as SessionRegistry
            val sessionId = lock as String
            // The registry's session map serves as its own lock, held only for the removal.
            synchronized(registry.sessions) {
                registry.sessions.remove(sessionId)
            }
        }
        val state = primary as qd6
        // Reads the state, builds a copy with no segment, and repeats until j returns true for
        // that exact value and copy.
        while (true) {
            val value = state.value
            if (state.j(value, (value as TimelineState).copy(segment = null))) {
                break
            }
        }
    }

    /** load, as a component run (WidgetLoader) calls it before it starts. */
    suspend fun sync() = load()

    // Loads the persisted cache once, or again after a failed write.
    suspend fun load() {
        val mutex = guard as q94
        mutex.a()
        try {
            val needsLoad: Boolean
            val pending: un0
            synchronized(lock) {
                val loader = worker as SingleFlightLoader
                // A load is needed when no snapshot exists yet or the loader holds a write error;
                // otherwise the guard is released without reading.
                needsLoad = !(current as JsonObject? != null && loader.error == null)
                pending = loader.deferred
            }
            // Preference reading and decoding run outside the lock, under the guard only.
            if (needsLoad) {
                pending.B()
                val preferences = WidgetStorage.dataStore(owner as CapyApplication).data.first() as t84
                val raw = preferences.c(slot as y75) as String?
                val decoded = decode(raw)
                synchronized(lock) {
                    val loader = worker as SingleFlightLoader
                    // After a failed write, the cached versions are dropped and generation is
                    // raised, so versions taken before reloading fail write's check.
                    if (loader.error != null) {
                        generation += 1L
                        (primary as LinkedHashMap<*, *>).clear()
                    }
                    current = decoded
                    loader.error = null
                }
            }
        } finally {
            // b(null) runs in finally, so it follows a() even when reading or decoding throws.
            mutex.b(null)
        }
    }

    fun seek(position: Long) {
        val view = secondary as me5
        val source = (current as Supplier2).get() as SegmentSource?
        if (source == null || !(view.k.value as TimelineState).enabled || !((guard as Supplier2).get() as Boolean)) {
            return
        }
        val snapshot = view.k.value as TimelineState
        // A stored position takes priority over the argument.
        val target = if (snapshot.hasPosition) snapshot.position else position
        val state = primary as qd6
        while (true) {
            val value = state.value
            val timeline = value as TimelineState
            val segment = timeline.segment
            // Keep the current segment only while the target lies inside it.
            val kept = if (segment != null && target >= segment.start && target < segment.end) segment else null
            // Example: segment 100 to 200 is kept for target 150 and dropped for target 200, since
            // the end is exclusive.
            if (state.j(value, timeline.copy(segment = kept, position = target))) {
                break
            }
        }
        (worker as ad6?)?.g(null)
        generation += 1L
        // The token records this generation; a later reset or seek raises generation above it.
        val token = generation
        worker = z33.K(owner as g11, null, null, SegmentLoadAction(this, source, target, token, null), 3)
    }

    /** The loader (its error: the last failed write), as a run's bridge (WebSocketJsBridge) reads it. */
    val loadJob: SingleFlightLoader get() = worker as SingleFlightLoader

    /** What a run waits for while the entry's write is pending, null when none is. */
    fun pendingWrite(key: CacheEntryKey): PendingAction? = synchronized(lock) {
        ((secondary as Map<*, *>)[key] as un0?)?.let { pendingOf(it) }
    }

    /** versionOf, as a run's bridge names it. */
    fun getVersion(key: CacheEntryKey): CacheVersion = versionOf(key)

    /**
     * Runs under lock, and JVM monitors are reentrant, so the call from inside write does not
     * block. Example: a stored 3 with generation 7 gives CacheVersion(3, 7).
     */
    fun versionOf(key: CacheEntryKey): CacheVersion {
        return synchronized(lock) {
            val stored = (primary as LinkedHashMap<*, *>)[key] as Long?
            CacheVersion(stored ?: 0L, generation)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun write(section: String, name: String, value: JsonElement?, expected: CacheVersion?): WriteResult {
        synchronized(lock) {
            val loader = worker as SingleFlightLoader
            val failure = loader.error
            // A write error kept on the loader is rethrown here until load clears it.
            if (failure != null) {
                throw failure
            }
            val key = CacheEntryKey(section, name)
            var version = versionOf(key)
            // A caller passing the version it read gets IllegalStateException when another write
            // or a reload changed it meanwhile; null skips the check.
            if (expected != null && expected != version) {
                throw IllegalStateException("Shared cache changed")
            }
            // requireNotNull fails when load has not filled current yet.
            val snapshot = requireNotNull(current as JsonObject?)
            val map = LinkedHashMap<String, JsonElement>(snapshot)
            // The previous value is taken from the snapshot before the change, to decide whether
            // the version moves.
            val previous = (map[section] as? JsonObject)?.get(name)
            val task = loader.submit(WriteRequest(value, section, name))
            (secondary as LinkedHashMap<CacheEntryKey, un0>)[key] = task
            // The task is stored by key before the snapshot changes; pendingWrite reads it under
            // the same lock.
            task.X(IndexedCompletion(this, key, task, 20))
            putEntry(map, section, name, value)
            current = JsonObject(map)
            // Example: version (3, 7) stays at 3 when the value is unchanged and becomes 4 when it
            // differs.
            if (previous != value) {
                version = CacheVersion(version.entryVersion + 1L, version.generation)
            }
            (primary as LinkedHashMap<CacheEntryKey, Long>)[key] = version.entryVersion
            return WriteResult(version, task)
        }
    }

    companion object {

        @JvmStatic
        fun decode(text: String?): JsonObject {
            val empty = emptyMap<String, JsonElement>()
            // Null text, or text for which mf6.d0 is true, decodes to an empty object.
            if (text != null && !mf6.d0(text)) {
                val parsed: Any = try {
                    c63.k(WidgetStorage.json.e(text))
                } catch (e: Throwable) {
                    // Any Throwable from parsing is kept as en5 and replaced by an empty object
                    // below.
                    en5(e)
                }
                val fallback = JsonObject(empty)
                return (if (parsed is en5) fallback else parsed) as JsonObject
            }
            return JsonObject(empty)
        }

        // Sets or removes one entry of a section; an emptied section is removed.
        @JvmStatic
        fun putEntry(map: LinkedHashMap<String, JsonElement>, section: String, name: String, value: JsonElement?) {
            val existing = map[section] as? JsonObject
            // Copies the section, so the existing JsonObject is left as it was; a section that is
            // not an object is replaced by a new one.
            val entries: MutableMap<String, JsonElement> = if (existing != null) LinkedHashMap(existing) else LinkedHashMap()
            if (value == null) {
                entries.remove(name)
            } else {
                entries[name] = value
            }
            if (entries.isEmpty()) {
                map.remove(section)
                return
            }
            map[section] = JsonObject(entries)
        }
    }
}
