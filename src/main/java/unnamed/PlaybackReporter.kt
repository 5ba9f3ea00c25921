package unnamed

import android.content.Context

/**
 * Reports playback to the servers and services (context, engine, resources, clients, content, clock); its sync
 * lines (PlaybackManager's "player:sync:*") go to the playback log of the session playing (CapyLogger).
 */
class PlaybackReporter(
    val context: Context,
    val engine: HttpEngine,
    val resources: ResourceRepository,
    val clients: Any?,
    val client: HttpClient,
    val content: ContentRepository,
    val clock: AppDispatcher,
) : PlaybackResolver.PlaybackLog {
    override suspend fun append(tag: String, message: String) {
        CapyLogger.INSTANCE.append("INFO", tag, message, null)
    }
}
