/*
 * Keeps one API client per server resource id, building a PlexLibrarySource or an
 * EmbyMediaRepository and replacing a cached client once its config or requested address no longer
 * matches. Each client built by obtainClient reports back through fetchCached. That method records
 * the reached url/hostOverride pair (at most four are kept), then runs fetcher, and puts the
 * earlier entry back if fetcher throws. Every method here that touches cache holds this instance's
 * lock while doing so. The init block fills plexTvConfig and then launches a ClientCacheWatcher on
 * the given scope with the settings state.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlexClientCache(
    private val context: HttpClient,
    private val clientConfig: ClientInfo,
    private val transport: AppDispatcher,
    scope: CoroutineScope,
) : ConnectionManager {
    /**
     * Filled in init and handed to each PlexLibrarySource that createClient builds.
     */
    private val plexTvConfig: PlexTvConfig = PlexTvConfig()
    /**
     * Keyed by server id and name; getCounterValue reads it and treats a missing key as 0.
     */
    val viewCounters = ConcurrentHashMap<Pair<ServerId, String>, AtomicLong>()
    private val cache = LinkedHashMap<CacheKeyId, ClientCacheEntry>()
    /** The cached clients by resource id, and what a client is built with, as ResumeDispatch kind 1 reads them (under this instance's lock). */
    @JvmField val entries: LinkedHashMap<CacheKeyId, ClientCacheEntry> = cache
    @JvmField val httpClient: HttpClient = context
    @JvmField val config: ClientInfo = clientConfig
    @JvmField val clock: AppDispatcher = transport
    override var onNewResource: (suspend (MediaServerResource) -> Unit)? = null
    private var fetcher: suspend (MediaServerResource, ImageOptions) -> Unit = DefaultFetcher(3, null, 1)

    /** What fetchCached does with a client's report (its url and hostOverride): tells onNewResource of the resource it reached. */
    private inner class DefaultFetcher(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?,
            @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (MediaServerResource, ImageOptions) -> Unit {
        override suspend fun invoke(server: MediaServerResource, options: ImageOptions) {
            onNewResource?.invoke(server)
        }
    }

    init {
        plexTvConfig.apiKey = context
        plexTvConfig.baseUrl = clientConfig
        plexTvConfig.transport = transport
        plexTvConfig.url = "https://plex.tv/api/v2"
        // The watcher receives this instance, and the plexTvConfig fields are set before it is
        // launched.
        scope.launch(block = ClientCacheWatcher(
            this,
            context.settingsHolder.settingsState,
        ))
    }

    @Synchronized
    override fun obtainClient(server: MediaServerResource): ApiClientBase {
        val entry = cache[CacheKeyId(server.id)]
        // A cached client is reused only if its stored resource has the same config and its known
        // pairs include the requested pair. For example, known {(a, null)} with a request for url
        // b closes the old client and builds a new one.
        if (entry == null || !isSameConfig(entry.server, server) || !entry.keys.contains(Pair2(server.url, server.hostOverride))) {
            entry?.client?.close()
            // lateinit is needed because the callback refers to client before createClient
            // returns. Passing the client along lets fetchCached check that the entry still holds
            // this exact client.
            lateinit var client: ApiClientBase
            client = createClient(server) { resource, options -> fetchCached(client, resource, options) }
            // A new entry starts with only the requested pair, so pairs learned earlier are
            // dropped.
            cache[CacheKeyId(server.id)] = ClientCacheEntry(server, client, setOf(Pair2(server.url, server.hostOverride)))
            return client
        }
        return entry.client
    }

    /**
     * Test clients are not cached, and their callback ignores reports, so they never change the
     * cache or reach onNewResource.
     */
    override fun openTestClient(resource: MediaServerResource): ApiClientBase = createClient(resource) { _, _ -> }

    /** The plex.tv account API as the server form signs in with it (a PIN, its token, the account's servers). */
    fun plexAccount(): CacheRequest = CacheRequest(ApiClient(), clientConfig, plexTvConfig.url ?: "https://plex.tv/api/v2")

    fun createClient(
        server: MediaServerResource,
        callback: suspend (MediaServerResource, ImageOptions) -> Unit,
    ): ApiClientBase {
        // Only PLEX gets PlexLibrarySource with the shared plexTvConfig; every other type gets
        // EmbyMediaRepository.
        return when (server.type) {
            ServerType.PLEX -> PlexLibrarySource(server, context, clientConfig, transport, callback, plexTvConfig)
            else -> EmbyMediaRepository(server, context, clientConfig, transport, callback)
        }
    }

    private suspend fun fetchCached(
        api: ApiClientBase,
        server: MediaServerResource,
        options: ImageOptions,
    ) {
        // Holds the entry as it was before the update so the catch block can restore it.
        var valid: ClientCacheEntry? = null
        synchronized(this) {
            val entry = cache[CacheKeyId(server.id)]
            // If api was replaced or removed, or the config changed, the cache is left alone, but
            // fetcher still runs.
            if (entry != null && entry.client === api && isSameConfig(entry.server, server)) {
                valid = entry
                // Remember the new address pair, keeping at most four known pairs.
                cache[CacheKeyId(server.id)] = ClientCacheEntry(
                    entry.server.copy(
                        token = options.url,
                        hostOverride = options.hostOverride,
                    ),
                    entry.client,
                    ListUtils.toSet(ListUtils.limit(4, ListUtils.toList(entry.keys + Pair2(options.url, options.hostOverride)))),
                )
            } else {
                valid = null
            }
        }
        try {
            // Runs outside the lock because Kotlin does not allow a suspension point inside a
            // synchronized block.
            fetcher(server, options)
        } catch (e: Exception) {
            // Put the previous entry back if the client was not replaced meanwhile.
            synchronized(this) {
                val current = valid
                // Restores only while the same client is cached, so a newer client from
                // obtainClient is not overwritten. A CancellationException is an Exception too, so
                // it also restores and is rethrown.
                if (current != null && cache[CacheKeyId(server.id)]?.client === current.client) {
                    cache[CacheKeyId(server.id)] = current
                }
            }
            throw e
        }
    }

    @Synchronized
    override fun removeClient(id: String) {
        // An unknown id changes nothing.
        cache.remove(CacheKeyId(id))?.client?.close()
    }

    /** Closes and forgets every cached client (ClientCacheWatcher, when the HTTP client is rebuilt). */
    @Synchronized
    fun closeAll() {
        cache.values.forEach { it.client.close() }
        cache.clear()
    }

    /** The media libraries of the resource whose id is query (the resource settings' My media rows), asked of its client. */
    override suspend fun lookup(query: String): LookupState {
        // The lock is held only to read the client; the suspending libraries() call runs outside
        // it.
        val client = synchronized(this) { cache[CacheKeyId(query)]?.client } ?: return LookupError("No server found for \"" + query + "\"")
        return try {
            LookupLoaded(client.libraries().map { MediaLibrary(query, it.id, it.name, it.type, it.key, it.parentId, it.imageUrl) })
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // If the exception has no message, the exception's toString is used.
            LookupError(e.message ?: e.toString())
        }
    }

    fun getCounterValue(id: String, name: String): Long {
        return viewCounters[Pair(ServerId(id), name)]?.get() ?: 0L
    }

    companion object {
        @JvmField
        val supportedTypes: Set<ServerType> = JoinUtils.toSet(arrayOf(ServerType.EMBY, ServerType.FNNAS))

        /**
         * The url is not compared here, since obtainClient checks it against the known pairs.
         * hostOverride counts only for PLEX, so two Emby resources that differ only in
         * hostOverride match.
         */
        fun isSameConfig(a: MediaServerResource, b: MediaServerResource): Boolean {
            return a.type == b.type && a.address == b.address && a.port == b.port && a.path == b.path && a.username == b.username && a.password == b.password
                && a.configKey() == b.configKey()
                && a.secure == b.secure
                && a.syncEnabled == b.syncEnabled
                && (a.type != ServerType.PLEX || a.hostOverride == b.hostOverride)
        }
    }
}
