package unnamed

import android.content.Context

/** Reports playback to the servers and services (context, engine, resources, clients, content, clock). */
class PlaybackReporter(
    val context: Context,
    val engine: HttpEngine,
    val resources: ResourceRepository,
    val clients: Any?,
    val client: HttpClient,
    val content: ContentRepository,
    val clock: AppDispatcher,
)
