package unnamed

/**
 * The named copy Kotlin callers use, under the serialized names (path is the token field,
 * username apiKey, password userId, token url). Every other field is kept.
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
    clientIdentifier: String? = this.clientIdentifier,
): MediaServerResource = MediaServerResource(
    id, name, type, serviceName, lastSyncMillis, remoteId, address, port, secure, path, username, password, token,
    hostOverride, routes, resourceNames, selected, connected, defaultRoute, accessKey, pollIntervalSeconds, sessionId,
    supportsSearch, supportsPlayback, supportsLive, usesExternalIds, idSource, syncEnabled, extraHeaders, settings, options,
).also { it.clientIdentifier = clientIdentifier }
