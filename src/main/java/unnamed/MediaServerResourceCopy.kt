/*
 * Builds a new MediaServerResource from the receiver. Each parameter defaults to the receiver's
 * current value, so a caller names only the fields that change. Some values have no parameter (id,
 * serviceName, sessionId, supportsLive, extraHeaders); these pass straight from the receiver into
 * the constructor. Five properties that the constructor does not take are set on the new object
 * after it is built.
 */
package unnamed

/**
 * The named copy Kotlin callers use, under the serialized names (path is the token field,
 * username apiKey, password userId, token url, isLocked supportsSearch, index
 * pollIntervalSeconds, createdAt lastSyncMillis, lastAccessed remoteId, autoDiscoverRoutes
 * connected, activeRoute defaultRoute). Every other field is kept.
 */
fun MediaServerResource.copy(
    name: String = this.name,
    address: String = this.address,
    port: Int = this.port,
    secure: Boolean = this.secure,
    path: String? = this.path,
    username: String? = this.username,
    password: String? = this.password,
    token: String? = this.url,
    routes: List<RouteInfo> = this.routes,
    routeOrder: List<*> = this.resourceNames,
    isLocked: Boolean = this.isLocked,
    index: Int = this.index,
    createdAt: Long = this.createdAt,
    lastAccessed: Long? = this.lastAccessed,
    autoDiscoverRoutes: Boolean = this.autoDiscoverRoutes,
    activeRoute: String? = this.activeRoute,
    activeAddress: String? = this.activeAddress,
    connectionError: String? = this.connectionError,
    serverId: String? = this.serverId,
    clientIdentifier: String? = this.clientIdentifier,
    hostOverride: String? = this.hostOverride,
    supportsPlayback: Boolean = this.supportsPlayback,
    usesExternalIds: Boolean = this.usesExternalIds,
    syncEnabled: Boolean = this.syncEnabled,
    settings: kotlinx.serialization.json.JsonObject = this.settings,
    options: List<*> = this.options,
    idSource: IdSource = this.idSource,
    type: ServerType = this.type,
    accessKey: String? = this.accessKey,
    selected: Boolean = this.selected,
): MediaServerResource = MediaServerResource(
    id, name, type, serviceName, createdAt, lastAccessed, address, port, secure, path, username, password, token,
    hostOverride, routes, routeOrder, selected, autoDiscoverRoutes, activeRoute, accessKey, index, sessionId,
    isLocked, supportsPlayback, supportsLive, usesExternalIds, idSource, syncEnabled, extraHeaders, settings, options,
).also {
    // The constructor has no slot for these four, so a caller's value reaches the copy only
    // through these assignments.
    it.clientIdentifier = clientIdentifier
    it.activeAddress = activeAddress
    it.connectionError = connectionError
    it.serverId = serverId
    // There is no baseUrl parameter, so this reads the receiver's own value, and the copy keeps
    // the original's base address.
    it.baseUrl = baseUrl
}
