/*
 * Keeps the stored media server resources and the selected resource id in memory, loaded once at
 * startup from the Room database and the preferences DataStore. Every write saves to the database,
 * replaces the in-memory list and calls refreshFlows, which derives the visible, displayed and
 * selected flows from that list and the unlock state. Writes that talk to a server do the network
 * work before taking the mutex, then reload the stored row and throw CONFLICT if it changed
 * meanwhile. A session counter guarded by sessionLock makes PIN results that arrive after lockAll
 * throw instead of unlocking. awaitRefresh lets callers wait until both startup loads have
 * finished.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.withTransaction
import com.renvorio.capyplayer.tv.CapyApplication
import com.renvorio.capyplayer.tv.core.data.storage.CapyDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject

/**
 * Keeps an in-memory copy of the stored resources and derives the visible, displayed and selected
 * flows from it. Writes to resources are serialized on the database's backupMutex.
 */
class ResourceRepository(
    private val app: CapyApplication,
    private val database: CapyDatabase,
    private val connectionManager: ConnectionManager,
    private val credentialStore: PinManager,
    clock: AppDispatcher,
    scope: CoroutineScope,
    private val eventSink: (Throwable) -> Unit,
) {
    /**
     * This mutex is the database object's backupMutex, so other holders of it (a restore, which
     * rewrites the stored resources) are serialized with this repository.
     */
    private val mutex: Mutex = database.backupMutex
    /**
     * Monitor guarding sessionId together with the unlock-state changes in lockAll, unlock and
     * verifyPin; none of those sections suspend.
     */
    private val sessionLock = Any()
    private val resourcesFlow = MutableStateFlow<List<MediaServerResource>>(emptyList())
    private val visibleResourcesFlow = MutableStateFlow<List<MediaServerResource>>(emptyList())
    private val displayedResourcesFlow = MutableStateFlow<List<MediaServerResource>>(emptyList())
    /**
     * Null when nothing is selected, or when the selected resource is gone or is locked while
     * hidden resources are not unlocked.
     */
    private val selectedResourceFlow = MutableStateFlow<ResourceKey?>(null)
    /**
     * Starts false on each run; unlock and verifyPin set it, lockAll clears it. Locked resources
     * are shown and reachable only while it is true.
     */
    private val unlockedFlow = MutableStateFlow(false)
    /** Every resource, hidden ones too (the image headers lookup, ResumeDispatch kind 1, reads them). */
    @JvmField val resources: StateFlow<List<MediaServerResource>> = resourcesFlow.asStateFlow()
    /** The client cache behind connectionManager (null when another manager is given). */
    @JvmField val clientCache: PlexClientCache? = connectionManager as? PlexClientCache
    val visibleResources: StateFlow<List<MediaServerResource>> = visibleResourcesFlow.asStateFlow()
    val displayedResources: StateFlow<List<MediaServerResource>> = displayedResourcesFlow.asStateFlow()
    val selectedResource: StateFlow<ResourceKey?> = selectedResourceFlow.asStateFlow()
    val unlocked: StateFlow<Boolean> = unlockedFlow.asStateFlow()
    private val selectedIdKey = stringPreferencesKey("selected_resource_id")
    /**
     * The stored id is kept even while its resource is not selectable, so refreshFlows selects it
     * again once the resource is unlocked.
     */
    private var lastSelectedId: String? = null

    // Bumped whenever hidden resources are locked again, so PIN checks started earlier are discarded.
    private var sessionId = 0L
    /**
     * Completed by the startup load of resources, or completed exceptionally through
     * propagateError; a deferred completes only once, so reload does not touch it.
     */
    private val refreshChannel = CompletableDeferred<Unit>()
    private val updateChannel = CompletableDeferred<Unit>()

    init {
        // Each resource the connection manager reports goes through touchResource, which at most
        // stamps lastAccessed.
        connectionManager.onNewResource = { resource ->
            touchResource(resource)
        }
        // The two loads run independently and each calls refreshFlows; until resources arrive, the
        // list is empty and the selection derives as null.
        scope.launch {
            resourcesFlow.value = database.resourceDao().loadAll().map { decodeResource(it) }
            refreshFlows()
            refreshChannel.complete(Unit)
        }.invokeOnCompletion { error -> if (error != null) propagateError(error) }
        scope.launch {
            lastSelectedId = app.dataStore.data.first()[selectedIdKey]
            refreshFlows()
            updateChannel.complete(Unit)
        }.invokeOnCompletion { error -> if (error != null) propagateError(error) }
    }

    /** Reads the stored resources and the selected one again (a restore rewrote them). */
    suspend fun reload() {
        // Replaces the list and selection directly without the mutex and without completing the
        // startup deferreds again.
        resourcesFlow.value = database.resourceDao().loadAll().map { decodeResource(it) }
        lastSelectedId = app.dataStore.data.first()[selectedIdKey]
        refreshFlows()
    }

    /**
     * Waits for both startup loads; rethrows the error given to propagateError if one failed.
     */
    suspend fun awaitRefresh() {
        refreshChannel.await()
        updateChannel.await()
    }

    suspend fun changePassword(id: String, newPassword: String, confirmPassword: String) {
        // Example: "" and "" or "a" and "b" both fail with VALIDATION before any server call.
        if (newPassword.isBlank() || newPassword != confirmPassword) {
            throw ApiException(ErrorDetails(ErrorCode.VALIDATION, "Enter the same new password twice"), null)
        }
        val before = loadResource(id)
        // The server password changes before the lock is taken, so a conflict below leaves the
        // server changed but the local copy old.
        val client = connectionManager.obtainClient(before)
        client.changePassword(newPassword)
        mutex.withLock {
            // A caller cancelled while waiting for the lock saves nothing locally.
            currentCoroutineContext().ensureActive()
            val now = loadResource(id)
            if (!isSameConfig(now, before)) {
                throw ApiException(ErrorDetails(ErrorCode.CONFLICT, "Server password changed, but local resource was edited; update its saved password"), null)
            }
            // Dropping the cached client and media cache makes the next client use the new
            // password.
            connectionManager.removeClient(id)
            database.mediaCacheDao().delete(id)
            updateResource(now.copy(password = newPassword))
        }
    }

    /**
     * Missing gives VALIDATION, locked while not unlocked gives FORBIDDEN; otherwise it returns,
     * so callers' !! after it cannot fail.
     */
    fun checkAccess(resource: MediaServerResource?, id: String?) {
        if (resource == null) throw ApiException(ErrorDetails(ErrorCode.VALIDATION, "Resource no longer exists", id), null)
        if (resource.isLocked && !unlockedFlow.value) throw ApiException(ErrorDetails(ErrorCode.FORBIDDEN, "Resource is locked", id), null)
    }

    suspend fun deleteResource(id: String) {
        mutex.withLock {
            // Throws before anything is deleted if the resource is missing or locked.
            loadResource(id)
            connectionManager.removeClient(id)
            // Both rows go in one transaction, so the resource and its media cache are removed
            // together.
            database.withTransaction {
                database.resourceDao().delete(id)
                database.mediaCacheDao().delete(id)
            }
            resourcesFlow.value = resourcesFlow.value.filterNot { it.id == id }
            refreshFlows()
            // Compares with the stored selection in DataStore, not lastSelectedId.
            if (app.dataStore.data.first()[selectedIdKey] == id) saveSelection(null)
        }
    }

    /**
     * The headers an image request to url carries: the authorization of the client of the shown
     * server whose address the url starts with, or null for other urls.
     */
    fun imageHeaders(url: Any?): Map<String, String>? {
        val text = url?.toString() ?: return null
        val resource = displayedResourcesFlow.value.firstOrNull { it.activeAddress?.let(text::startsWith) == true } ?: return null
        return connectionManager.obtainClient(resource).requestHeaders()
    }

    fun propagateError(throwable: Throwable) {
        // Has no effect on a deferred that already completed normally, so errors after a
        // successful startup do not reach waiters.
        refreshChannel.completeExceptionally(throwable)
        updateChannel.completeExceptionally(throwable)
    }

    suspend fun findResource(id: String): MediaServerResource {
        refreshChannel.await()
        // Reads the in-memory list after the resource load, not the database as loadResource does.
        val resource = resourcesFlow.value.find { it.id == id }
        checkAccess(resource, id)
        return resource!!
    }

    suspend fun setHidden(id: String, hidden: Boolean) {
        mutex.withLock {
            // Both an unlocked session and an existing PIN are required, so hiding cannot be used
            // before a PIN is set.
            if (!unlockedFlow.value || !credentialStore.hasPin()) {
                throw ApiException(ErrorDetails(ErrorCode.FORBIDDEN, "Unlock the local PIN before changing hidden visibility"), null)
            }
            val resource = loadResource(id)
            // The cached client is dropped before the changed lock flag is saved.
            connectionManager.removeClient(id)
            val updated = resource.copy(isLocked = hidden)
            updateResource(updated)
        }
    }

    fun lockAll() {
        synchronized(sessionLock) {
            // Bumped first so PIN checks already in flight see the change and throw instead of
            // unlocking.
            sessionId++
            unlockedFlow.value = false
            // Clients of locked resources are dropped; refreshFlows then removes them from the
            // displayed list and the selection.
            resourcesFlow.value.filter { it.isLocked }.forEach { connectionManager.removeClient(it.id) }
            refreshFlows()
        }
    }

    suspend fun moveResource(id: String, delta: Int) {
        mutex.withLock {
            loadResource(id)
            // Reads rows from the database under the lock, not the in-memory list.
            val list = database.resourceDao().loadAll().map { decodeResource(it) }.toMutableList()
            val index = list.indexOfFirst { it.id == id }
            val visible = list.filterNot { it.isLocked && !unlockedFlow.value }.map { ResourceKey(it.id) }
            val visIdx = visible.indexOf(ResourceKey(id))
            // delta counts positions among the resources the user can see. Example: A(0), B(1,
            // locked), C(2) while locked: visible is [A, C]; moving C by -1 targets A, giving C,
            // B, A. A target outside the visible list returns without change.
            val targetId = visible.getOrNull(visIdx + delta)?.id ?: return
            val targetIndex = list.indexOfFirst { it.id == targetId }
            val target = list[targetIndex]
            list[targetIndex] = list[index]
            list[index] = target
            // Every row is reindexed by its position and saved, so index always matches list order
            // afterwards.
            val newList = list.mapIndexed { idx, item -> item.copy(index = idx) }
            database.resourceDao().saveAll(
                newList.map { item ->
                    ResourceEntity(item.index, item.id, appJson.encodeToString(MediaServerResource.serializer(), item), item.isLocked)
                }
            )
            resourcesFlow.value = newList
            refreshFlows()
        }
    }

    suspend fun updateResource(resource: MediaServerResource) {
        // Any stored connection error is cleared on each save.
        val cleared = resource.copy(connectionError = null)
        database.resourceDao().save(
            ResourceEntity(cleared.index, cleared.id, appJson.encodeToString(MediaServerResource.serializer(), cleared), cleared.isLocked)
        )
        // Replaces the entry by id and re-sorts by index. In-class callers hold mutex when
        // calling; Mutex is not reentrant, so locking here would deadlock them.
        val newList = resourcesFlow.value.filterNot { it.id == cleared.id } + cleared
        resourcesFlow.value = newList.sortedBy { it.index }
        refreshFlows()
    }

    /**
     * Example: A and locked B, lastSelectedId "B", locked: visible [A], displayed [A], selected
     * null; after unlocking, displayed [A, B] and selected B. visible never includes locked
     * resources.
     */
    fun refreshFlows() {
        val all = resourcesFlow.value
        visibleResourcesFlow.value = all.filterNot { it.isLocked }
        displayedResourcesFlow.value = all.filterNot { it.isLocked && !unlockedFlow.value }
        selectedResourceFlow.value = lastSelectedId?.let { id ->
            ResourceKey(id).takeIf { all.any { it.id == id && !(it.isLocked && !unlockedFlow.value) } }
        }
    }

    suspend fun touchResource(resource: MediaServerResource) {
        mutex.withLock {
            // Resources not in the database are ignored.
            val stored = database.resourceDao().load(resource.id) ?: return
            // As the list holds it: what the last connection found (activeAddress, activeRoute) is not serialized.
            val old = resourcesFlow.value.firstOrNull { it.id == resource.id } ?: decodeResource(stored)
            // Only a resource unchanged in config, address, connection fingerprint and route order
            // gets a new lastAccessed; any difference leaves it as stored. Locked ones count only
            // while unlocked.
            if ((!old.isLocked || unlockedFlow.value) &&
                isSameConfig(old, resource) &&
                old.activeAddress == resource.activeAddress &&
                old.connectionFingerprint() == resource.connectionFingerprint() &&
                old.routeOrder == resource.routeOrder
            ) {
                updateResource(old.copy(lastAccessed = System.currentTimeMillis()))
            }
        }
    }

    suspend fun saveResource(resource: MediaServerResource): String {
        val old = database.resourceDao().load(resource.id)
        // Rejects saving a resource as locked while not unlocked.
        if (resource.isLocked && !unlockedFlow.value) throw ApiException(ErrorDetails(ErrorCode.FORBIDDEN, "Unlock hidden resources before saving"), null)
        // The probe runs before the lock; its result supplies the route, address, server id and
        // fallback name.
        val result = prepareRequest(resource)
        var name = resource.name.trim()
        if (name.isBlank()) {
            // Example: blank name, probe gives no server name, blank host: the name becomes the
            // type's enum name, such as "EMBY".
            name = result.serverName ?: resource.host.ifBlank { resource.type.name }
        }
        var prepared = resource.copy(
            name = name,
            createdAt = if (old == null) System.currentTimeMillis() else resource.createdAt,
            activeRoute = result.route,
            activeAddress = result.address,
            serverId = resource.serverId ?: result.serverId,
        )
        if (prepared.autoDiscoverRoutes && prepared.type == ServerType.EMBY) {
            val client = connectionManager.openTestClient(prepared)
            try {
                // Runs only for Emby resources that ask for discovery; the test client is closed
                // whether or not discovery succeeds.
                val discovered = client.discoverRoutes()
                val knownKeys = prepared.routes.map { routeKey(it) }.toSet()
                // Routes whose routeKey is already configured are skipped. The added routes
                // join the route order under their names, so the route list and failover reach them.
                val newRoutes = toRoutes(discovered).filter { !knownKeys.contains(routeKey(it)) }
                prepared = prepared.copy(
                    routes = prepared.routes + newRoutes,
                    routeOrder = prepared.routeOrder + newRoutes.map { it.name },
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the ApiException branch below cannot swallow it.
                throw e
            } catch (e: ApiException) {
                // Route discovery is optional; the configured routes are kept.
            } finally {
                client.close()
            }
        }
        mutex.withLock {
            currentCoroutineContext().ensureActive()
            // Compared with the row read at the start; any change other than lastAccessed means
            // someone edited the resource during the probe.
            val current = database.resourceDao().load(resource.id)
            // A concurrent change that only touched lastAccessed is not a conflict.
            val onlyAccessChanged = old != current && old != null && current != null &&
                old.copy(json = "") == current.copy(json = "") &&
                (appJson.parseToJsonElement(old.json) as JsonObject) - "lastAccessed" ==
                (appJson.parseToJsonElement(current.json) as JsonObject) - "lastAccessed"
            if (old != current && !onlyAccessChanged) {
                throw ApiException(ErrorDetails(ErrorCode.CONFLICT, "Resource changed during connection test; retry"), null)
            }
            // Checked again because the session may have been locked during the probe.
            if (prepared.isLocked && !unlockedFlow.value) throw ApiException(ErrorDetails(ErrorCode.FORBIDDEN, "Resource is locked"), null)
            connectionManager.removeClient(resource.id)
            database.mediaCacheDao().delete(resource.id)
            // lastAccessed comes from the current row so a concurrent touch is kept; a new
            // resource is appended with index equal to the list size.
            updateResource(
                prepared.copy(
                    lastAccessed = (if (current == null) prepared else decodeResource(current)).lastAccessed,
                    index = if (old == null) resourcesFlow.value.size else prepared.index,
                )
            )
        }
        return resource.id
    }

    suspend fun select(id: String?) {
        mutex.withLock {
            // Checks that the id exists and is accessible before storing it; null clears the
            // selection.
            if (id != null) loadResource(id)
            saveSelection(id)
        }
    }

    @Throws(ApiException::class)
    suspend fun unlock(pin: String, confirmPin: String) {
        // Sets a new PIN: with no PIN yet this is first setup; with one, the session must already
        // be unlocked.
        if (credentialStore.hasPin() && !unlockedFlow.value) throw ApiException(ErrorDetails(ErrorCode.FORBIDDEN, "Unlock with the current PIN first"), null)
        val before = synchronized(sessionLock) { sessionId }
        credentialStore.setPin(pin, confirmPin)
        synchronized(sessionLock) {
            // lockAll ran while the PIN was being set, so the session stays locked.
            if (before != sessionId) throw CancellationException("Foreground session ended")
            unlockedFlow.value = true
            refreshFlows()
        }
    }

    suspend fun testConnection(id: String, onStatus: (ServerStatus) -> Unit): ServerStatus {
        // Goes through findResource, so missing or locked resources fail before any network call.
        val client = connectionManager.obtainClient(findResource(id))
        val status = client.checkStatus()
        // The caller gets the raw status first; server info follows only for reachable servers.
        onStatus(status)
        if (!status.reachable) return status
        val serverInfo = try {
            client.fetchServerInfo()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            // Server info is optional; an ApiException leaves it null instead of failing the test.
            null
        }
        // The resource may have been removed or locked while the server was queried.
        findResource(id)
        return ServerStatus(status.reachable, status.latencyMs, serverInfo, status.error, status.message)
    }

    suspend fun loadResource(id: String): MediaServerResource {
        // Reads the database row, so it sees writes not yet in the in-memory list.
        val resource = database.resourceDao().load(id)?.let { decodeResource(it) }
        checkAccess(resource, id)
        return resource!!
    }

    suspend fun updateRoutes(id: String, route: String) {
        val before = loadResource(id)
        before.requireRoute(route)
        // Exactly the chosen route is marked preferred; requireRoute above rejects unknown names.
        val preferredRoutes = before.routes.map { it.copy(preferred = it.name == route) }
        val client = connectionManager.openTestClient(before.copy(routes = preferredRoutes, connectionError = null, activeAddress = null))
        val result = try {
            // A probe failure propagates after the client is closed and nothing is saved.
            client.probe()
        } finally {
            client.close()
        }
        mutex.withLock {
            val current = loadResource(id)
            if (!isSameConfig(current, before)) {
                throw ApiException(ErrorDetails(ErrorCode.CONFLICT, "Routes changed during connection test; retry"), null)
            }
            // Keep a newer active route unless the test found a different one.
            val keepCurrent = current.activeRoute != before.activeRoute && result.route == before.activeRoute
            connectionManager.removeClient(id)
            database.mediaCacheDao().delete(id)
            val updatedRoutes = current.routes.map { it.copy(preferred = it.name == route) }
            updateResource(
                current.copy(
                    activeRoute = if (keepCurrent) current.activeRoute else result.route,
                    activeAddress = if (keepCurrent) current.activeAddress else result.address,
                    routes = updatedRoutes,
                    connectionError = null,
                )
            )
        }
    }

    suspend fun prepareRequest(resource: MediaServerResource): ServerProbe {
        var name = resource.name
        // The name falls back to host, then the type name, only for validation; the probe uses the
        // resource as given.
        if (name.isBlank()) {
            name = resource.host
            if (name.isBlank()) {
                name = resource.type.name
            }
        }
        validateResource(resource.copy(name = name))
        val stored = database.resourceDao().load(resource.id)?.let { decodeResource(it) }
        // Editing a stored locked resource requires the session to be unlocked.
        if (stored != null && stored.isLocked && !unlockedFlow.value) {
            throw ApiException(ErrorDetails(ErrorCode.FORBIDDEN, "Resource is locked"), null)
        }
        var target = resource
        // Non-Plex resources with a base url are probed without their last active route and
        // address, so the probe starts from the base url.
        if (resource.type != ServerType.PLEX) {
            val baseUrl = resource.baseUrl
            if (baseUrl != null && !baseUrl.isBlank()) {
                target = resource.copy(activeRoute = null, activeAddress = null)
            }
        }
        val client = connectionManager.openTestClient(target)
        try {
            return client.probe()
        } finally {
            client.close()
        }
    }

    @Throws(ApiException::class)
    suspend fun verifyPin(pin: String): Boolean {
        val before = synchronized(sessionLock) { sessionId }
        return credentialStore.verifyPin(pin).also { ok ->
            synchronized(sessionLock) {
                // lockAll ran during verification; the result is discarded and the session stays
                // locked.
                if (before != sessionId) throw CancellationException("Foreground session ended")
                // A wrong PIN returns false and leaves the lock state as it was.
                if (ok) {
                    unlockedFlow.value = true
                    refreshFlows()
                }
            }
        }
    }

    suspend fun saveSelection(id: String?) {
        // DataStore is written first; the in-memory selection changes only after the edit
        // succeeds.
        app.dataStore.edit { prefs ->
            if (id == null) prefs.remove(selectedIdKey) else prefs[selectedIdKey] = id
        }
        lastSelectedId = id
        refreshFlows()
    }

    companion object {
        /**
         * Only the json column is decoded; the entity's index and lock columns are not consulted.
         */
        @JvmStatic
        fun decodeResource(entity: ResourceEntity): MediaServerResource =
            appJson.decodeFromString(MediaServerResource.serializer(), entity.json)
    }
}
