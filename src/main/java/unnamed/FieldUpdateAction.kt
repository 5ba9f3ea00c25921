package unnamed

/**
 * The resource settings' one-argument actions on a ConnectionViewModel, chosen by kind: 9 is the
 * resource section's DisposableEffect (leaving it cancels a running operation), 10 saves the
 * excluded carousel genres typed as comma separated text.
 */
class FieldUpdateAction(@JvmField val viewModel: ConnectionViewModel, @JvmField val kind: Int) : th2 {
    override fun a(value: Any?): Any? = when (kind) {
        9 -> Disposer(viewModel)
        10 -> {
            val genres = (value as String).split(',', '，', '、').map { it.trim() }.filter { it.isNotEmpty() }.distinct()
            viewModel.updateResource { it.withOptions(genres) }
            Unit
        }
        else -> throw IllegalArgumentException("FieldUpdateAction kind $kind")
    }

    /** The result of kind 9: cancels the view model's running operation when the section leaves. */
    class Disposer(private val viewModel: ConnectionViewModel) {
        fun dispose() = viewModel.cancelOperation()
    }
}

/** The resource with its options (the genres the carousel leaves out) replaced; every other field is kept. */
private fun MediaServerResource.withOptions(options: List<String>): MediaServerResource = MediaServerResource(
    -1, id, name, type, serviceName, lastSyncMillis, remoteId, address, port, secure, token, apiKey, userId, url, hostOverride,
    routes, resourceNames, selected, connected, accessKey, pollIntervalSeconds, sessionId, supportsSearch, supportsPlayback,
    supportsLive, usesExternalIds, idSource, syncEnabled, extraHeaders, settings, options,
).also {
    it.clientIdentifier = clientIdentifier
    it.activeAddress = activeAddress
    it.connectionError = connectionError
    it.discoveredRouteIds = discoveredRouteIds
    it.serverId = serverId
    it.baseUrl = baseUrl
}
