package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * A group of services the container builds together. Two groups share the class: the player
 * services (the player, the component content source and the renderer) and the profile services
 * (which profile's entries the caches use). The genre catalog is TmdbChartSource.
 */
class ServiceBundle {
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    val player: Any?
    val clientInfo: Any?
    val renderer: Any?

    constructor(
        context: Context,
        engine: HttpEngine,
        client: HttpClient,
        userAgent: String,
        scope: CoroutineScope,
        resources: Any?,
    ) {
        first = context
        second = engine
        third = userAgent
        player = PlayerCore()
        clientInfo = CacheRequest()
        renderer = Renderer()
    }

    constructor(repository: ResourceRepository, engine: HttpEngine, player: PlayerCore, scope: CoroutineScope) {
        first = repository
        second = engine
        third = scope
        this.player = player
        clientInfo = null
        renderer = null
    }

    /** The content source whose cache entries are current: the selected server, if any, else all sources (as the home keys it). */
    fun currentProfile(): CacheEntry =
        (first as ResourceRepository).selectedResource.value?.let { ConnectedSource(it.id) } ?: AllSourcesKey.INSTANCE

    fun release() {
        (player as? PlayerCore)?.release()
    }
}
