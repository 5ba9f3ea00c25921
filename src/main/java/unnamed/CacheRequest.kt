/*
 * A holder with four untyped slots, first to fourth, whose meaning depends on which constructor
 * built it. Each method casts those slots to the types its own constructor stored, so a method
 * works only on an instance built for that role; any other instance ends in a ClassCastException.
 * The roles include a SQLite index of cache entries, with a SparseArray of pending changes written
 * by storeIncremental, and a Plex account client that builds every request with plexHeaders.
 * Another is a MediaItemSource that serves component items from two item caches, checked against
 * component snapshots. The rest are an expiring file cache of JSON metadata, back and touch
 * dispatch helpers, busy-key tracking, screen-model lookup and emoji metadata loading.
 */
package unnamed

import android.content.ContentValues
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Typeface
import android.util.SparseArray
import android.view.MotionEvent
import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import unnamed.ComponentCacheEntry as CachedItem
import unnamed.ComponentItem as MediaItem

/**
 * The CacheIndexStorage members (initialize, exists, load, storeFully, storeIncremental, onUpdate,
 * onRemove, delete) expect the slots a CacheDatabaseHelper-based instance sets: the helper in
 * first and the pending SparseArray in second, with third and fourth filled by initialize. The
 * MediaItemSource members expect a ComponentRepository in first, a ComponentRegistry in second and
 * two ItemCache maps in third and fourth.
 */
class CacheRequest : CacheIndexStorage, MediaItemSource {

    /** A touch holder's touch state (the no-argument constructor): the holder it belongs to and its TouchStatus. */
    @JvmField var owner: Any? = null
    @JvmField var status: Any? = null

    /**
     * General slots that each method reads through a cast. For example, kind 12 stores a Mutex in
     * first, the busy key set in second, the MutableStateFlow in third and its read-only view in
     * fourth.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    /** The store a connection value request loads from and stores to (ApiCallSuspendLambda case 1: a ConnectionRepository). */
    var loader: Any? = null

    /** Where keyed requests run (a server settings model's scope), and the request running for each key. */
    @JvmField var requestScope: CoroutineScope? = null
    /**
     * Guarded by its own monitor. Each key maps to the latest job launched for it, and a job stays
     * in the map after it ends until the next call for the same key replaces it.
     */
    private val requestJobs = HashMap<String, kotlinx.coroutines.Job>()

    /**
     * Runs a request for key (a server id: ActionLambda kinds 23, 24; PlayerAction kind 0), after
     * cancelling the one still running for that key; nothing without a scope.
     */
    fun Y(request: suspend () -> Any?, key: String) {
        val scope = requestScope ?: return
        // Cancelling the old job and recording the new one happen under one lock. So when two
        // calls for the same key race, the job stored last is the one left running and the other
        // is cancelled.
        synchronized(requestJobs) {
            requestJobs.remove(key)?.cancel()
            // A job that has already completed is still cancelled here when replaced; cancelling a
            // finished coroutine Job has no effect.
            requestJobs[key] = scope.launch { request() }
        }
    }

    /**
     * Same as Y, with the arguments in the same order.
     */
    fun enqueue(request: suspend () -> Any?, key: String) = Y(request, key)

    /**
     * Loads emoji metadata. fourth keeps the typeface, first the metadata table, third a root
     * EmojiNode, and second a char array with two slots per glyph for that glyph's id code point.
     */
    constructor(typeface: Typeface, metadataList: EmojiMetadataTable) {
        fourth = typeface
        first = metadataList
        third = EmojiNode(1024)
        // Field 6 of the table is read as a vector. A zero field offset means the field is absent
        // and gives a length of 0. Otherwise the int at the field points, relative to its own
        // position, to the vector, whose first int is the element count.
        val listOffset = metadataList.fieldOffset(6)
        val arrayLength: Int
        if (listOffset != 0) {
            val vectorStart = listOffset + metadataList.position
            val vectorOffset = (metadataList.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            arrayLength = (metadataList.buffer as ByteBuffer).getInt(vectorOffset)
        } else {
            arrayLength = 0
        }
        // Two chars per glyph, because Character.toChars writes one char for a BMP code point and
        // a surrogate pair above it. With 3 glyphs the array has 6 chars, and glyph 1 writes at
        // index 2.
        second = CharArray(arrayLength * 2)
        // The same field 6 is read again for the loop bound, so the loop visits exactly as many
        // glyphs as the char array was sized for.
        val countOffset = metadataList.fieldOffset(6)
        val glyphCount: Int
        if (countOffset != 0) {
            val vectorStart = countOffset + metadataList.position
            val vectorOffset = (metadataList.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
            glyphCount = (metadataList.buffer as ByteBuffer).getInt(vectorOffset)
        } else {
            glyphCount = 0
        }
        for (index in 0 until glyphCount) {
            val glyph = EmojiGlyph(this, index)
            val idItem = glyph.metadataItem()
            // Field 4 of the glyph's metadata item holds its id code point; when it is absent, 0
            // is written in its place.
            val idOffset = idItem.fieldOffset(4)
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                second as CharArray,
                index * 2,
            )
            val lengthItem = glyph.metadataItem()
            // Field 16 is the glyph's code-point vector, read the same way as the list above. An
            // empty or absent vector makes the whole table invalid and aborts construction.
            val lengthOffset = lengthItem.fieldOffset(16)
            val codepointsLength: Int
            if (lengthOffset != 0) {
                val vectorStart = lengthOffset + lengthItem.position
                val vectorOffset = (lengthItem.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vectorOffset)
            } else {
                codepointsLength = 0
            }
            if (codepointsLength <= 0) {
                throw IllegalArgumentException("invalid metadata codepoint length")
            }
            val root = third as EmojiNode
            val endItem = glyph.metadataItem()
            val endOffset = endItem.fieldOffset(16)
            val endLength: Int
            if (endOffset != 0) {
                val vectorStart = endOffset + endItem.position
                val vectorOffset = (endItem.buffer as ByteBuffer).getInt(vectorStart) + vectorStart
                endLength = (endItem.buffer as ByteBuffer).getInt(vectorOffset)
            } else {
                endLength = 0
            }
            // Adds the glyph under the root node for positions 0 through the last index of its
            // sequence. For example, a three-code-point sequence goes in with end index 2.
            root.put(glyph, 0, endLength - 1)
        }
    }

    /**
     * Under the mutex in first, adds key to the busy set and sets the flow true. A key added twice
     * is kept once, so a single markIdle clears it. While any key is present, runIfIdle refuses to
     * run its task.
     */
    suspend fun markBusy(key: String): Any {
        (first as Mutex).withLock {
            (second as LinkedHashSet<String>).add(key)
            (third as MutableStateFlow<Boolean>).value = true
            return Unit
        }
    }

    /**
     * Succeeds only while the AtomicBoolean in third is false, and then counts one more block in
     * the AtomicInteger in second. Each success must be paired with one unblock, which decrements
     * under the same monitor.
     */
    fun tryBlock(): Boolean {
        synchronized(this) {
            if (!(third as AtomicBoolean).get()) {
                (second as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Entries are keyed by component id, a NUL char, then the item key, which keeps ("a", "bc")
     * apart from ("ab", "c"). A hit is returned only while the component's current snapshot equals
     * the one stored with the entry. When the component is gone (null snapshot) or has changed,
     * the entry is evicted and null is returned.
     */
    fun cachedItem(componentId: String, itemKey: String, cache: MutableMap<String, CachedItem>): MediaItem? {
        var item: MediaItem?
        synchronized(cache) {
            val cacheKey = componentId + "\u0000" + itemKey
            val cached = cache[cacheKey]
            item = null
            if (cached != null) {
                val component = (second as ComponentRegistry).findComponent(componentId)
                if ((if (component != null) snapshotOf(component) else null) != cached.snapshot) {
                    cache.remove(cacheKey)
                } else {
                    item = cached.item
                }
            }
        }
        return item
    }

    /**
     * Starts a Plex PIN login. The POST asks for a strong PIN, and a response without an integer
     * id or a string code is CORRUPT_DATA.
     */
    @Throws(SourceException::class)
    suspend fun createPin(): PlexPin {
        val client = first as ApiClient
        val url = (third as String) + "/pins"
        val response = client.request(
            url,
            method = "POST",
            headers = plexHeaders(null),
            body = jsonObjectOf("strong" to true),
        )
        val json = asJsonObject(response)
        val id = intOrNull(json, "id")
            ?: throw SourceException(SourceError(ErrorKind.CORRUPT_DATA, "Invalid Plex PIN"), null)
        val code = stringOrNull(json, "code")
            ?: throw SourceException(SourceError(ErrorKind.CORRUPT_DATA, "Invalid Plex PIN"), null)
        // The nested CacheRequest built by the Plex constructor: first is the app version, third
        // the client id and fourth the device name.
        val config = second as CacheRequest
        val clientId = config.third as String
        val version = config.first as String
        val authUrl = appendQuery(
            "https://app.plex.tv/auth",
            mapOf(
                "clientID" to clientId,
                "code" to code,
                "context[device][product]" to "CapyPlayer",
                "context[device][version]" to version,
            ),
            false,
        )
        // Takes the query part of the built URL and places it after the fragment marker of the
        // returned auth URL. When the URL has no '?', substringAfter returns the whole string, so
        // the entire URL becomes the fragment.
        val fragment = authUrl.substringAfter('?', authUrl)
        return PlexPin(code, id, "https://app.plex.tv/auth#!?$fragment")
    }

    /**
     * Claims back dispatch only while activePriority is 0. It records the handler found for
     * priority -1, that priority and the input. With a null event the claim is still recorded, but
     * onStarted is not called and the state flow is left unchanged.
     */
    fun dispatchStarted(input: BackInput, event: BackEvent?) {
        val dispatcher = second as BackDispatcher
        if (dispatcher.activePriority == 0) {
            val handler = dispatcher.findHandler(-1)
            dispatcher.activeHandler = handler
            dispatcher.activePriority = -1
            dispatcher.activeInput = input
            if (event != null) {
                handler?.onStarted(event)
                dispatcher.state.value = InProgressState(event)
            }
        }
    }

    /**
     * Forwards a pointer event to the view behind the TouchInteropFilter held in fourth. first
     * holds the layout coordinates, and second holds the DispatchState of the current gesture.
     */
    fun dispatchToView(event: TouchEvent, consumeChanges: Boolean) {
        val filter = fourth as TouchInteropFilter
        val changes = event.changes
        val size = changes.size
        // If any change has already been consumed, the gesture is cancelled through
        // cancelDispatch, and this event is not forwarded.
        for (index in 0 until size) {
            if (changes[index].isConsumed()) {
                cancelDispatch(event)
                return
            }
        }
        val coordinates = first as LayoutPosition?
        if (coordinates != null) {
            // Converts the event to MotionEvents offset by the layout's root position. Only
            // ACTION_DOWN decides whether this gesture dispatches, from the filter's result; later
            // events are passed on without changing that decision.
            toMotionEvents(event, coordinates.toRoot(0L), { motionEvent: MotionEvent ->
                if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                    second = if (filter.onTouchEvent(motionEvent)) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    filter.onTouchEvent(motionEvent)
                }
            }, false)
            // While the view is taking the gesture, the changes are consumed when asked.
            // suppressMovement is then set to the opposite of the filter's disallowIntercept flag.
            if (second === DispatchState.Dispatching) {
                if (consumeChanges) {
                    for (index in 0 until changes.size) {
                        changes[index].consume()
                    }
                }
                val internal = event.internalData
                if (internal != null) {
                    internal.suppressMovement = !filter.disallowIntercept
                }
            }
            return
        }
        // Reached only when no layout coordinates have been set in first.
        throw IllegalStateException("layoutCoordinates not set")
    }

    /**
     * Applies the pending changes in third inside one database transaction when there are any;
     * otherwise it loads a fresh snapshot. Either way the resulting snapshot is published.
     * ensureLoaded calls this once under its mutex.
     */
    suspend fun refresh(): Any {
        val engine = fourth as SyncEngine
        val pending = third as List<*>?
        val snapshot: SyncSnapshot
        if (pending != null && !pending.isEmpty()) {
            snapshot = engine.database().withTransaction { engine.applyPending(third as List<*>) }
        } else {
            snapshot = engine.loadSnapshot(false)
        }
        engine.snapshots.publish(snapshot)
        return Unit
    }

    /**
     * Removes key and sets the flow to whether any busy keys remain. For example, with {a, b}
     * busy, markIdle(a) leaves the flow true, and markIdle(b) then sets it false. Removing a key
     * that is not present only re-publishes the current state.
     */
    suspend fun markIdle(key: String): Any {
        val active = second as LinkedHashSet<String>
        (first as Mutex).withLock {
            active.remove(key)
            (third as MutableStateFlow<Boolean>).value = !active.isEmpty()
            return Unit
        }
    }

    fun session(): SessionState {
        return fourth as SessionState
    }

    fun entryFor(key: LookupKey): LookupEntry? {
        return (second as EntryMap).get(key) as LookupEntry?
    }

    fun userAgent(): String {
        // first holds the app version for this role.
        return "CapyPlayer/" + (first as String?) + " (Android TV)"
    }

    /**
     * Gives the decay velocity at playTimeNanos for each dimension. The velocity vector is created
     * in third from initialValue's shape on the first call and reused afterwards, so each call
     * overwrites the vector returned by the previous one.
     */
    fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, initialVelocity: AnimVector): AnimVector {
        if ((third as AnimVector?) == null) {
            third = initialValue.newInstance()
        }
        val vector = third as AnimVector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        val size = vector.size()
        var i = 0
        var result: AnimVector?
        while (true) {
            result = third as AnimVector?
            if (i >= size) {
                break
            }
            if (result == null) {
                throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
            }
            val spec = first as DecaySpec
            val velocity = initialVelocity.get(i)
            // Nanoseconds become whole milliseconds by integer division, so 2,500,000 ns gives 2
            // ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val fling = (spec.flingEstimator as FlingEstimator).estimate(velocity)
            val duration = fling.duration
            // Progress is the elapsed time as a fraction of the fling's duration, and a
            // non-positive duration counts as fully elapsed (1.0).
            val coefficient = FlingCurve.at(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
            // The velocity is sign × coefficient × distance / duration, scaled by 1000 from per
            // millisecond to per second. For example, distance 500 over 250 ms with coefficient
            // 0.5 gives 0.5 × 500 / 250 × 1000 = 1000 units per second.
            result.set(Math.signum(fling.initialVelocity) * coefficient * fling.distance / duration * 1000.0f, i)
            i++
        }
        if (result == null) {
            throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        }
        return result
    }

    /**
     * Looks up or creates the screen model for key, under the monitor of the ItemLinks in fourth,
     * so concurrent calls for one key share one model.
     */
    fun getModel(type: ModelType, key: String): ScreenModel {
        var model: ScreenModel?
        synchronized(fourth as ItemLinks) {
            val store = first as ModelStore
            model = store.models[key]
            // An existing model of the requested type is reused. When the factory is a
            // SavedStateModelFactory with a lifecycle, saved state is attached to the model again.
            if (type.isInstance(model)) {
                val factory = second as ModelFactory
                if (factory is SavedStateModelFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        attachSavedState(model!!, factory.registry!!, lifecycle)
                    }
                }
            } else {
                // New models get a copy of the initial extras with the model key added, so the
                // factory can see which key it creates for.
                val extras = MutableExtras(third as InitialExtras)
                extras.values[ExtrasKeys.MODEL_KEY] = key
                val factory = second as ModelFactory
                // Tries the factory's creation methods in turn, moving to the next only when the
                // previous one throws AbstractMethodError: create with extras, then
                // createWithExtras on the Java class, then createDefault.
                model = try {
                    factory.create(type, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.createWithExtras(javaClassOf(type), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.createDefault(javaClassOf(type))
                    }
                }
                (first as ModelStore).models.put(key, model!!)?.clear()
            }
        }
        return model!!
    }

    /**
     * Common headers for Plex endpoints; the token is added when one is given.
     */
    fun plexHeaders(token: String?): Map<String, String> {
        return buildMap<String, String> {
            // The identity comes from the nested CacheRequest set up by the Plex constructor.
            val config = second as CacheRequest
            put("X-Plex-Client-Identifier", config.third as String)
            put("X-Plex-Product", "CapyPlayer")
            put("X-Plex-Version", config.first as String)
            val device = config.fourth as String
            // The same device name fills both the device and the device-name headers.
            put("X-Plex-Device", device)
            put("X-Plex-Device-Name", device)
            put("X-Plex-Platform", "Android")
            put("Accept", "application/json")
            put("Content-Type", "application/json")
            if (token != null) {
                put("X-Plex-Token", token)
            }
        }
    }

    /**
     * Records schema version 1 for this uid, then drops and recreates the table, so every stored
     * row is lost. Callers run it inside a transaction so the version and the table change
     * together.
     */
    @Throws(CacheDatabaseException::class)
    fun initializeTable(database: SQLiteDatabase) {
        SchemaVersions.setVersion(database, 1, third as String)
        database.execSQL("DROP TABLE IF EXISTS " + (fourth as String))
        // The column order id, key, metadata matches COLUMNS, and load reads the cursor by those
        // positions 0, 1 and 2.
        val SQL_TABLE_CREATE = "CREATE TABLE " + (fourth as String) +
                " (id INTEGER PRIMARY KEY NOT NULL," + "key TEXT NOT NULL," + "metadata BLOB NOT NULL)"

        database.execSQL(SQL_TABLE_CREATE)
    }

    suspend fun readCachedMetadata(key: String): JsonObject? {
        // The versioned key is hashed by cacheFileFor into the file name, so it must match the one
        // writeCachedMetadata uses.
        val cacheKey = "metadata:v1:$key"
        val file = withContext(Dispatchers.IO) {
            cacheFileFor(this@CacheRequest, cacheKey).takeIf { it.exists() }
        }
        if (file != null) {
            try {
                val json = asJsonObject(Json.parseToJsonElement(file.readText(Charsets.UTF_8)))
                val expiresAt = longOrNull(json, "expiresAt")
                // A missing expiresAt counts as 0, so such an entry is always treated as expired.
                if ((expiresAt ?: 0L) > System.currentTimeMillis()) {
                    val value = json["value"]
                    if (value is JsonObject) {
                        return value
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // An unreadable cache entry counts as a miss.
            }
        }
        return null
    }

    suspend fun writeCachedMetadata(key: String, value: JsonObject, sizeLimit: Long, longLived: Boolean): Any {
        val cacheKey = "metadata:v1:$key"
        val now = System.currentTimeMillis()
        // Seven days for long-lived entries, fifteen minutes otherwise.
        val ttl = if (longLived) 604800000L else 900000L
        // Writes a JSON object holding expiresAt (now plus the TTL, in epoch milliseconds) and
        // value, the shape readCachedMetadata expects.
        val bytes = jsonObjectOf("expiresAt" to now + ttl, "value" to value).toString().toByteArray(Charsets.UTF_8)
        withContext(Dispatchers.IO) {
            val file = cacheFileFor(this@CacheRequest, cacheKey)
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            // Pruning uses the same now as the new entry, and runs after the write so the new file
            // counts toward the size limit.
            pruneMetadataCache(file.parentFile, sizeLimit, now)
        }
        return Unit
    }

    private fun pruneMetadataCache(directory: File?, sizeLimit: Long, now: Long) {
        val files = directory?.listFiles()?.filter { it.isFile } ?: return
        // Expired entries are removed first, then the oldest files until the total fits the limit.
        val kept = files.filter { cached ->
            val expired = try {
                val expiresAt = longOrNull(asJsonObject(Json.parseToJsonElement(cached.readText(Charsets.UTF_8))), "expiresAt")
                expiresAt != null && expiresAt <= now
            } catch (e: Exception) {
                false
            }
            !(expired && cached.delete())
        }.sortedBy { it.lastModified() }
        var total = kept.sumOf { it.length() }
        // Deletes the oldest files until the total fits. For example, with a limit of 100 and
        // files of 60 and 50 bytes (total 110), the 60-byte file is deleted, leaving 50. A failed
        // delete does not lower the total, and the next file is tried.
        for (cached in kept) {
            if (total <= sizeLimit) break
            val length = cached.length()
            if (cached.delete()) total -= length
        }
    }

    @Throws(SourceException::class)
    suspend fun awaitAuthToken(pin: PlexPin): String {
        val maxAttempts = 60
        var attempt = 0
        while (true) {
            if (attempt >= maxAttempts) {
                throw SourceException(
                    SourceError(ErrorKind.TIMEOUT, "Plex authorization timed out", retryable = true),
                    null,
                )
            }
            try {
                val client = first as ApiClient
                val baseUrl = third as String
                val response = client.request(baseUrl + "/pins/" + pin.code, headers = plexHeaders(null))
                val token = stringOrNull(asJsonObject(response), "authToken")
                if (token != null) {
                    return token
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the polling loop stops with its coroutine.
                throw e
            } catch (e: SourceException) {
                // A retryable SourceException counts as one failed attempt, and polling goes on;
                // any other SourceException ends polling at once.
                if (!e.error.retryable) {
                    throw e
                }
            }
            delay(2000L)
            attempt++
        }
    }

    /**
     * Runs task under the mutex only when no key is busy. Because the mutex is held while task
     * runs, markBusy and markIdle wait until it finishes, so no key can become busy partway
     * through the task.
     */
    suspend fun runIfIdle(task: suspend () -> Unit): Boolean {
        (first as Mutex).withLock {
            if (!(second as LinkedHashSet<*>).isEmpty()) {
                return false
            }
            task()
            return true
        }
    }

    /**
     * Loads at most once. The first check avoids the lock once loading is done, and the second
     * check under the lock stops a waiting caller from refreshing again. If refresh throws, the
     * deferred stays incomplete and the next call tries again.
     */
    suspend fun ensureLoaded(): Any {
        val loaded = second as CompletableDeferred<Unit>
        if (loaded.isCompleted) {
            return Unit
        }
        (first as Mutex).withLock {
            if (!loaded.isCompleted) {
                refresh()
                loaded.complete(Unit)
            }
        }
        return Unit
    }

    @Throws(SourceException::class)
    suspend fun listServers(token: String): Serializable {
        val client = first as ApiClient
        val url = (third as String) + "/resources"
        val response = client.request(
            url,
            headers = plexHeaders(token),
            query = mapOf("includeHttps" to 1, "includeRelay" to 1),
        )
        val servers = response as? JsonArray
            ?: throw SourceException(SourceError(ErrorKind.CORRUPT_DATA, "Invalid Plex server list"), null)
        return servers.map { asJsonObject(it) }
            .filter { stringOrNull(it, "product") == "Plex Media Server" && stringOrNull(it, "provides") == "server" }
            .map { server ->
                PlexServer(
                    stringOrNull(server, "name") ?: "Plex",
                    stringOrNull(server, "clientIdentifier") ?: "",
                    stringOrNull(server, "accessToken") ?: token,
                    arrayElements(server, "connections").map { asJsonObject(it) }.map { connection ->
                        PlexConnection(
                            stringOrNull(connection, "uri") ?: "",
                            stringOrNull(connection, "address") ?: "",
                            intOrNull(connection, "port") ?: 32400,
                            booleanOf(connection, "local"),
                            booleanOf(connection, "relay"),
                        )
                    },
                )
            }
            .filterTo(ArrayList()) { it.connections.isNotEmpty() }
    }

    /**
     * Only a gesture that is being dispatched is sent to the filter one more time, with the
     * conversion's last flag set to true. The state always ends NotDispatching, so the next
     * ACTION_DOWN decides again.
     */
    fun cancelDispatch(event: TouchEvent) {
        if (second === DispatchState.Dispatching) {
            val coordinates = first as LayoutPosition?
                ?: throw IllegalStateException("layoutCoordinates not set")
            val offset = coordinates.toRoot(0L)
            val filter = fourth as TouchInteropFilter
            toMotionEvents(event, offset, { motionEvent: MotionEvent -> filter.onTouchEvent(motionEvent) }, true)
        }
        second = DispatchState.NotDispatching
    }

    /**
     * Undoes one successful tryBlock. More unblock calls than successful tryBlock calls push the
     * counter below zero and throw, and the counter stays at that negative value.
     */
    fun unblock() {
        synchronized(this) {
            (second as AtomicInteger).decrementAndGet()
            if ((second as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Runs one labelled background task at a time in the scope held in first. A start while the
     * current state says running is ignored. On completion the state records the exception's
     * message, or null on success.
     */
    fun startTask(action: suspend () -> Unit, label: String) {
        val state = third as MutableStateFlow<TaskState?>
        val current = state.value
        if (current != null && current.running) {
            return
        }
        state.value = TaskState(label, true, null)
        (first as CoroutineScope).launch {
            val error = try {
                action()
                null
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the launched coroutine still stops instead of
                // recording an error.
                throw e
            } catch (e: Exception) {
                e.message
            }
            state.value = TaskState(label, false, error)
        }
    }

    /**
     * Looks the item up first in the detail cache (third), then in the repository's cache, then in
     * the widget-child cache (fourth). A non-component ref or a miss in all three gives an empty
     * list.
     */
    override suspend fun loadSeasons(ref: ItemRef): Any? {
        val componentOrigin = ref.origin as? ComponentOrigin
        val item: MediaItem? = if (componentOrigin != null) {
            val componentId = componentOrigin.componentId
            val key = ref.key
            cachedItem(componentId, key, third as ItemCache)
                ?: (first as ComponentRepository).findCachedItem(componentId, key)
                ?: cachedItem(componentId, key, fourth as ItemCache)
        } else {
            null
        }
        return item?.sections ?: emptyList<ItemSection>()
    }

    override suspend fun loadUserState(ref: ItemRef): Any? {
        return null
    }

    override suspend fun setFavorite(ref: ItemRef, favorite: Boolean): Any? {
        // Component items never support favorites; failUnsupported does not return.
        failUnsupported("Components cannot favorite items", null)
    }

    @Throws(IOException::class)
    override fun storeFully(content: HashMap<String, CachedEntry>) {
        try {
            val writableDatabase = (first as CacheDatabaseHelper).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                initializeTable(writableDatabase)
                for (entry in content.values) {
                    addOrUpdateRow(writableDatabase, entry)
                }
                writableDatabase.setTransactionSuccessful()
                (second as SparseArray<*>).clear()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw CacheDatabaseException(e)
        }
    }

    override suspend fun setWatched(ref: ItemRef, watched: Boolean): Any? {
        failUnsupported("Components cannot mark items watched", null)
    }

    /**
     * An entry that was never written is simply dropped from the pending changes. A stored entry
     * is marked with null instead, and storeIncremental turns that null into a row delete by id.
     */
    override fun onRemove(entry: CachedEntry, neverStored: Boolean) {
        val pending = second as SparseArray<CachedEntry?>
        val id = entry.id
        if (neverStored) {
            pending.delete(id)
            return
        }
        pending.put(id, null)
    }

    override suspend fun loadEpisodes(ref: ItemRef, seasonKey: String): Any? {
        val componentOrigin = ref.origin as? ComponentOrigin
        val item: MediaItem? = if (componentOrigin != null) {
            val componentId = componentOrigin.componentId
            val key = ref.key
            cachedItem(componentId, key, third as ItemCache)
                ?: (first as ComponentRepository).findCachedItem(componentId, key)
                ?: cachedItem(componentId, key, fourth as ItemCache)
        } else {
            null
        }
        // Returns the entries of the section whose ref key equals seasonKey, or an empty list when
        // no such section exists.
        return item?.sections?.firstOrNull { it.ref.key == seasonKey }?.entries ?: emptyList<SectionEntry>()
    }

    /**
     * A component list target is paged directly. A search is sent to the component's search data
     * source, with the query placed under a string parameter whose name is chosen below.
     */
    override suspend fun loadList(request: ListRequest, page: PageRequest): Any? {
        val repository = first as ComponentRepository
        val target = request.target
        if (target is ComponentListTarget) {
            return repository.loadPage(target, page, true)
        }
        // failUnsupported never returns, which lets target be used as a SearchTarget below, and
        // origin and dataSourceId as non-null.
        if (target !is SearchTarget) {
            failUnsupported("Components do not provide this list", null)
        }
        if (target.people) {
            failUnsupported("Component search does not support people", null)
        }
        val origin = target.origin as? ComponentOrigin
        val dataSourceId = origin?.dataSourceId
        if (origin == null || dataSourceId == null) {
            failUnsupported("Component search needs a search data source", null)
        }
        val componentId = origin.componentId
        val query = target.query
        var dataSource = repository.component(componentId).dataSource(dataSourceId)
        if (dataSource != null) {
            if (!dataSource.supportsSearch()) {
                dataSource = null
            }
            if (dataSource != null) {
                // Chooses the parameter name: "keyword" when there are no string parameters, else
                // the first preferred key, else the first name containing a hint, else the primary
                // parameter or the first one. Names are compared lower-cased with everything
                // except a-z and 0-9 removed, so "Search_Term" becomes "searchterm".
                val stringParams = dataSource.params.filter { it.type == ParamType.STRING }
                val paramName: String = run {
                    if (stringParams.isEmpty()) {
                        return@run "keyword"
                    }
                    for (preferred in ComponentRepository.PREFERRED_SEARCH_KEYS) {
                        val match = stringParams.firstOrNull {
                            it.name.lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]"), "") == preferred
                        }
                        if (match != null) {
                            return@run match.name
                        }
                    }
                    val hinted = stringParams.firstOrNull { param ->
                        val normalized = param.name.lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]"), "")
                        ComponentRepository.SEARCH_KEY_HINTS.any { normalized.contains(it) }
                    }
                    if (hinted != null) {
                        return@run hinted.name
                    }
                    (stringParams.firstOrNull { it.isPrimary } ?: stringParams.first()).name
                }
                val params = JsonObject(mapOf(paramName to JsonPrimitive(query)))
                // The search runs as an ordinary component list with the single query parameter;
                // the last argument is false here, unlike the direct list above.
                return repository.loadPage(ComponentListTarget(params, componentId, dataSourceId), page, false)
            }
        }
        // Reached when the data source does not exist or does not support search.
        throw SourceException(
            SourceError(ErrorKind.UNSUPPORTED, "Search data source not found: $dataSourceId"),
            null,
        )
    }

    override suspend fun loadRelated(ref: ItemRef): Any? {
        return null
    }

    override suspend fun loadDetail(ref: ItemRef): Any {
        val origin = ref.origin as? ComponentOrigin ?: failUnsupported("Not a component item", null)
        val componentId: String = origin.componentId ?: failUnsupported("Not a component item", null)
        val component = (second as ComponentRegistry).findComponent(componentId)
            ?: throw SourceException(SourceError(ErrorKind.UNSUPPORTED, "Component not found"), null)
        // The snapshot is taken before any loading so that a change to the component during
        // loading can be detected further down.
        val snapshot = snapshotOf(component)
        // A detail already cached under the current snapshot is returned as it is, without merging
        // again.
        val cached = cachedItem(componentId, ref.key, third as ItemCache)
        if (cached != null) {
            return DetailResult(cached)
        }
        val key = ref.key
        // Falls back to the repository's cache, then to the widget-child cache, the same order the
        // season and episode lookups use.
        var item = (first as ComponentRepository).findCachedItem(componentId, key)
            ?: cachedItem(componentId, key, fourth as ItemCache)
            ?: throw SourceException(
                SourceError(
                    ErrorKind.UNSUPPORTED,
                    "The component item is no longer available. Go back and open it again.",
                ),
                null,
            )
        val rules = LINK_RULES
        if (rules.isWidgetLink(item)) {
            val widget = item.widget
            val linkUrl = widget?.link?.trim()?.takeIf { it.isNotEmpty() }
                ?: item.ref.key.trim().let {
                    if (it.startsWith("http://") || it.startsWith("https://")) it else ""
                }
            if (linkUrl.isEmpty()) {
                throw SourceException(
                    SourceError(ErrorKind.CORRUPT_DATA, "Widget link item missing link for loadDetail"),
                    null,
                )
            }
            val detail = (first as ComponentRepository).loadLinkDetail(componentId, linkUrl)
            val parentIds = item.externalIds
            val parentBackdrop = item.backdropUrl
            val parentTitle = item.title
            val detailBackdrop = detail.backdropUrl
            val detailTitle = detail.title
            var sections = detail.sections
            val detailIds = detail.externalIds
            val detailWidget = detail.widget
            val detailKind = detail.ref.kind
            // A detail of kind OTHER keeps the item's own kind.
            val kind = if (detailKind == ContentKind.OTHER) item.ref.kind else detailKind
            val mergedRef = item.ref.copy(kind = kind)
            // The detail widget's parameters win when non-empty; otherwise the item widget's, or
            // none.
            val params = detailWidget?.params?.takeIf { it.isNotEmpty() } ?: widget?.params ?: emptyMap()
            // Parameters are pushed down to children only when the detail brought its own
            // sections. When it has none, the item's own sections are used, and their children's
            // widgets are left unchanged.
            val childParams = if (sections.isEmpty()) emptyMap() else params
            if (sections.isEmpty()) {
                sections = item.sections
            }
            // Entries inherit artwork, parent, ids and params from the detail they belong to.
            val mergedSections = sections.map { section ->
                section.copy(entries = section.entries.map { entry ->
                    val child = entry.item
                    val childWidget = child.widget ?: WidgetInfo()
                    val childIds = child.externalIds
                    SectionEntry(
                        child.copy(
                            backdropUrl = child.backdropUrl ?: detailBackdrop ?: parentBackdrop,
                            parentKey = mergedRef.key,
                            parentTitle = if (detailTitle.isBlank()) parentTitle else detailTitle,
                            externalIds = if (childIds == ExternalIds()) {
                                if (detailIds == ExternalIds()) parentIds else detailIds
                            } else {
                                childIds
                            },
                            widget = if (childParams.isEmpty()) {
                                child.widget
                            } else {
                                // On duplicate keys the child's own value wins, because the right
                                // side of a map plus takes precedence. For example, {page: 1, q:
                                // x} + {page: 2} gives page 2 and q x.
                                childWidget.copy(params = childParams + childWidget.params)
                            },
                        )
                    )
                })
            }
            // Each detail widget field wins over the item widget's. The primary and secondary
            // lists are taken together from the detail when either of them is non-empty, so the
            // two lists never come from different sources.
            val mergedWidget = if (widget == null && detailWidget == null) {
                null
            } else {
                WidgetInfo(
                    widget?.action ?: if (detailWidget != null) detailWidget.action else WidgetAction.LINK,
                    detailWidget?.link ?: widget?.link ?: linkUrl,
                    detailWidget?.label ?: widget?.label,
                    detailWidget?.streamUrl ?: widget?.streamUrl,
                    detailWidget?.note ?: widget?.note,
                    detailWidget?.icon ?: widget?.icon,
                    detailWidget?.accent ?: widget?.accent,
                    params,
                    if (detailWidget != null &&
                        (detailWidget.primaryItems.isNotEmpty() || detailWidget.secondaryItems.isNotEmpty())
                    ) {
                        detailWidget.primaryItems
                    } else {
                        widget?.primaryItems ?: emptyList()
                    },
                    if (detailWidget != null &&
                        (detailWidget.primaryItems.isNotEmpty() || detailWidget.secondaryItems.isNotEmpty())
                    ) {
                        detailWidget.secondaryItems
                    } else {
                        widget?.secondaryItems ?: emptyList()
                    },
                )
            }
            // For each field the detail's value is used when present and not blank, with the
            // item's value as the fallback.
            item = item.copy(
                ref = mergedRef,
                title = detailTitle.trim().ifEmpty { parentTitle },
                subtitle = detail.subtitle?.trim()?.takeIf { it.isNotEmpty() } ?: item.subtitle,
                overview = detail.overview?.trim()?.takeIf { it.isNotEmpty() } ?: item.overview,
                genres = detail.genres.ifEmpty { item.genres },
                studios = detail.studios.ifEmpty { item.studios },
                posterUrl = detail.posterUrl?.trim()?.takeIf { it.isNotEmpty() } ?: item.posterUrl,
                backdropUrl = detailBackdrop?.trim()?.takeIf { it.isNotEmpty() } ?: parentBackdrop,
                logoUrl = detail.logoUrl?.trim()?.takeIf { it.isNotEmpty() } ?: item.logoUrl,
                durationMs = if (detail.durationMs <= 0L) item.durationMs else detail.durationMs,
                people = detail.people.ifEmpty { item.people },
                rating = detail.rating ?: item.rating,
                releaseDate = detail.releaseDate?.trim()?.takeIf { it.isNotEmpty() } ?: item.releaseDate,
                year = detail.year ?: item.year,
                endYear = detail.endYear ?: item.endYear,
                sections = mergedSections,
                contentRating = detail.contentRating?.trim()?.takeIf { it.isNotEmpty() } ?: item.contentRating,
                seasonNumber = detail.seasonNumber ?: item.seasonNumber,
                episodeNumber = detail.episodeNumber ?: item.episodeNumber,
                status = detail.status?.trim()?.takeIf { it.isNotEmpty() } ?: item.status,
                network = detail.network?.trim()?.takeIf { it.isNotEmpty() } ?: item.network,
                externalIds = if (detailIds == ExternalIds()) parentIds else detailIds,
                videos = detail.videos.ifEmpty { item.videos },
                artworks = detail.artworks.ifEmpty { item.artworks },
                sources = detail.sources.ifEmpty { item.sources },
                widget = mergedWidget,
            )
        }
        // A series with no sections but a playable URL is shown as a movie instead.
        if (item.ref.kind == ContentKind.SERIES && item.sections.isEmpty() && rules.playableUrl(item, true).length > 0) {
            item = item.copy(ref = item.ref.copy(kind = ContentKind.MOVIE))
        }
        val current = (second as ComponentRegistry).findComponent(componentId)
        // If the component changed during loading, the merged result is discarded with a retryable
        // error. current cannot be null past this check, because a missing component gives a null
        // snapshot, which never equals the one taken.
        if ((if (current != null) snapshotOf(current) else null) != snapshot) {
            throw SourceException(
                SourceError(ErrorKind.UNKNOWN, "Component changed while loading detail", retryable = true),
                null,
            )
        }
        val hasStream = current!!.dataSources.any { it.role == "stream" }
        val widget = item.widget
        // When the component has no stream data source, a movie or series without source URLs, a
        // stream URL, section entries or a playable URL has its widget's playback cleared.
        if (!hasStream && setOf(ContentKind.MOVIE, ContentKind.SERIES).contains(item.ref.kind)) {
            if (item.sources.none { !it.url.isNullOrBlank() }) {
                val streamUrl = widget?.streamUrl
                if (streamUrl == null || streamUrl.isBlank()) {
                    if (item.sections.none { it.entries.isNotEmpty() }) {
                        if (rules.playableUrl(item, widget?.action == WidgetAction.URL).length == 0) {
                            item = item.copy(widget = (item.widget ?: WidgetInfo()).copy(playback = null))
                        }
                    }
                }
            }
        }
        val cache = third as ItemCache
        // The detail and every section entry go into the detail cache, and the widget's primary
        // and secondary children go into the widget cache. The caches are locked in that order,
        // item cache first, and entries are keyed by the snapshot's id.
        synchronized(cache) {
            cache[snapshot.id + "\u0000" + item.ref.key] = CachedItem(snapshot, item)
            for (section in item.sections) {
                for (entry in section.entries) {
                    cache[snapshot.id + "\u0000" + entry.item.ref.key] = CachedItem(snapshot, entry.item)
                }
            }
            val widgetCache = fourth as ItemCache
            synchronized(widgetCache) {
                val storedWidget = item.widget
                if (storedWidget != null) {
                    for (child in storedWidget.primaryItems + storedWidget.secondaryItems) {
                        widgetCache[snapshot.id + "\u0000" + child.ref.key] = CachedItem(snapshot, child)
                    }
                }
            }
        }
        return DetailResult(item)
    }

    override fun onUpdate(entry: CachedEntry) {
        (second as SparseArray<CachedEntry?>).put(entry.id, entry)
    }

    @Throws(CacheDatabaseException::class)
    override fun exists(): Boolean {
        val version: Int
        try {
            val readableDatabase = (first as CacheDatabaseHelper).readableDatabase
            version = SchemaVersions.getVersion(readableDatabase, 1, third as String)
        } catch (e: SQLException) {
            throw CacheDatabaseException(e)
        }
        return version != -1
    }

    @Throws(IOException::class)
    override fun storeIncremental(content: HashMap<String, CachedEntry>) {
        val pending = second as SparseArray<CachedEntry?>
        if (pending.size() == 0) {
            return
        }
        try {
            val writableDatabase = (first as CacheDatabaseHelper).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                var i = 0
                while (i < pending.size()) {
                    val entry = pending.valueAt(i)
                    if (entry == null) {
                        writableDatabase.delete(fourth as String, "id = ?", arrayOf(Integer.toString(pending.keyAt(i))))
                    } else {
                        addOrUpdateRow(writableDatabase, entry)
                    }
                    i++
                }
                writableDatabase.setTransactionSuccessful()
                pending.clear()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw CacheDatabaseException(e)
        }
    }

    /**
     * Must run before the other storage calls, which read the uid from third and the table name
     * from fourth. For example, uid 255 gives "ff" and a table named with the suffix ff.
     */
    override fun initialize(uid: Long) {
        val hexUid = java.lang.Long.toHexString(uid)
        third = hexUid
        fourth = "ExoPlayerCacheIndex$hexUid"
    }

    @Throws(IOException::class)
    override fun load(content: HashMap<String, CachedEntry>, idToKey: SparseArray<String>) {
        val helper: SQLiteOpenHelper = first as CacheDatabaseHelper
        // Loading requires that no changes are pending, since they would be lost or applied twice.
        StateChecks.checkState((second as SparseArray<*>).size() == 0)
        try {
            val readableDatabase = helper.readableDatabase
            // When the stored version is not 1, the table is recreated empty first, so the query
            // below then finds no rows.
            if (SchemaVersions.getVersion(readableDatabase, 1, third as String) != 1) {
                val writableDatabase = helper.writableDatabase
                writableDatabase.beginTransactionNonExclusive()
                try {
                    initializeTable(writableDatabase)
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            }
            // Each row fills content by key and idToKey by id, and the metadata blob is decoded
            // with MetadataCodec.
            helper.readableDatabase.query(fourth as String, COLUMNS, null, null, null, null, null).use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(0)
                    val key = cursor.getString(1)
                    val blob = cursor.getBlob(2)
                    val metadata = MetadataCodec.read(DataInputStream(ByteArrayInputStream(blob)))
                    content[key] = CachedEntry(id, key, metadata)
                    idToKey.put(id, key)
                }
            }
        } catch (e: SQLiteException) {
            content.clear()
            idToKey.clear()
            throw CacheDatabaseException(e)
        }
    }

    @Throws(CacheDatabaseException::class)
    override fun delete() {
        // Removes the table and its version record for the uid held in third.
        dropIndex(first as CacheDatabaseHelper, third as String)
    }

    /**
     * A repeated input is ignored; a new one is registered with the dispatcher at priority -1.
     */
    fun addInput(input: BackInput) {
        if ((fourth as LinkedHashSet<BackInput>).add(input)) {
            (second as BackDispatcher).register(this, input, -1)
        }
    }

    fun addPriorityInput(input: PriorityBackInput, priority: Int) {
        // Only priorities 0 and 1 are accepted for priority inputs.
        if (priority != 1 && priority != 0) {
            throw IllegalArgumentException("Unsupported priority value: $priority")
        }
        if ((fourth as LinkedHashSet<BackInput>).add(input)) {
            (second as BackDispatcher).register(this, input, priority)
        }
    }

    /**
     * Serializes the entry's metadata with MetadataCodec. replaceOrThrow then inserts the row, or
     * replaces the one with the same id, and throws SQLException on failure.
     */
    @Throws(IOException::class)
    fun addOrUpdateRow(database: SQLiteDatabase, entry: CachedEntry) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        MetadataCodec.write(entry.metadata, DataOutputStream(byteArrayOutputStream))
        val bytes = byteArrayOutputStream.toByteArray()
        val values = ContentValues()
        values.put("id", entry.id)
        values.put("key", entry.key)
        values.put("metadata", bytes)
        database.replaceOrThrow(fourth as String, null, values)
    }

    fun appendParam(name: String, value: String) {
        // The first parameter starts the query with '?', and later ones are joined with '&': ""
        // becomes "?a=1", then "?a=1&b=2". The name and value are appended as given.
        val seperator = if ((second as String).length == 0) "?" else "&"
        second = (second as String) + "$seperator$name=$value"
    }

    fun buildAuthHeader(token: String?): String {
        val device = fourth as String?
        val deviceId = third as String?
        val version = first as String?
        var header = "MediaBrowser Client=\"CapyPlayer\", Device=\"$device\", DeviceId=\"$deviceId\", Version=\"$version\""

        // A null or blank token leaves the Token part out entirely.
        if (!token.isNullOrBlank())
            header += ", Token=\"$token\""

        return header
    }

    /**
     * The screen-model role used by getModel, whose lock is the ItemLinks in fourth.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: InitialExtras) {
        first = store
        second = factory
        third = extras
        fourth = ItemLinks(3)
    }

    /** The plex.tv account API (createPin, awaitAuthToken, listServers): its client, this app's identity (version, client id, device) and the API address. */
    constructor(client: ApiClient, identity: ClientInfo, baseUrl: String) {
        first = client
        // The nested holder stores version in first, client id in third and device name in fourth,
        // with missing values as empty strings. plexHeaders and createPin read these slots.
        second = CacheRequest().also {
            it.first = identity.version.orEmpty()
            it.third = identity.clientId.orEmpty()
            it.fourth = identity.deviceName.orEmpty()
        }
        third = baseUrl
    }

    constructor(source: ServiceContext) {
        // second starts as the empty query string that appendParam builds on.
        fourth = ""
        second = ""
        first = source
        third = source.endpoint().url()
    }

    /**
     * Kind 12 is the busy tracker used by markBusy, markIdle and runIfIdle, and fourth exposes its
     * flow read-only. Any other kind gets four int arrays of length 10.
     */
    constructor(kind: Int) {
        when (kind) {
            12 -> {
                first = Mutex()
                second = LinkedHashSet<String>()
                val busy = MutableStateFlow(false)
                third = busy
                fourth = busy.asStateFlow()
            }
            else -> {
                first = IntArray(10)
                second = IntArray(10)
                third = IntArray(10)
                fourth = IntArray(10)
            }
        }
    }

    constructor(header: DataHeader, spec: DecaySpec, data: ByteArray, entries: Array<DataEntry>) {
        first = header
        second = spec
        third = data
        fourth = entries
    }

    constructor(selection: SelectionSpec?, firstSlot: SpecSlot, secondSlot: SpecSlot, thirdSlot: SpecSlot) {
        // A null selection falls back to the shared defaults; otherwise the selection is wrapped
        // in a list.
        first = if (selection != null) SpecList.of(selection) else SelectionSpec.DEFAULTS
        second = firstSlot
        third = secondSlot
        fourth = thirdSlot
    }

    /** The request a TypedHolder of kind 1 holds: a cached target with the metadata and context it was made with. */
    constructor(target: CacheTarget, metadata: CacheMetadata, context: CacheContext) {
        first = target
        second = metadata
        third = context
    }

    /**
     * Leaves every slot null. It is used for the identity holder made by the Plex constructor and
     * for touch state.
     */
    constructor() {

    }

    companion object {
        /**
         * Column order for the index query; load reads the cursor by these positions.
         */
        @JvmField
        val COLUMNS = arrayOf("id", "key", "metadata")

        @JvmField
        val SHARED_MARKER = SharedMarker()

        @JvmField
        val LINK_RULES = ItemLinks(22)

        @JvmStatic
        @Throws(CacheDatabaseException::class)
        fun dropIndex(database: CacheDatabaseHelper, hexUid: String) {
            try {
                val tableName: String = "ExoPlayerCacheIndex$hexUid"
                val writableDatabase = database.writableDatabase
                writableDatabase.beginTransactionNonExclusive()
                try {
                    SchemaVersions.removeVersion(writableDatabase, 1, hexUid)
                    writableDatabase.execSQL("DROP TABLE IF EXISTS $tableName")
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            } catch (e: SQLException) {
                throw CacheDatabaseException(e)
            }
        }

        @JvmStatic
        fun cacheFileFor(owner: CacheRequest, key: String): File {
            val directory = owner.first as File
            val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
            val name = digest.joinToString("") { String.format("%02x", it) }
            return File(directory, name)
        }

        @JvmStatic
        fun registerHandler(owner: CacheRequest, handler: BackHandler) {
            if ((owner.third as LinkedHashSet<BackHandler>).add(handler)) {
                val dispatcher = owner.second as BackDispatcher
                if (handler.dispatcher == null) {
                    dispatcher.handlers.addFirst(handler)
                    handler.dispatcher = owner
                    dispatcher.updateEnabled()
                    return
                }
                throw IllegalStateException("Handler '$handler' is already registered with a dispatcher")
            }
        }

        @JvmStatic
        fun defaultAuthHeader(request: CacheRequest): String {
            return request.buildAuthHeader(null)
        }
    }
}
