package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The HTTP client the app's API requests go through (TMDB, Trakt, updates): the app's client,
 * built from the engine's HTTP options, with the provider of its service addresses.
 */
class ApiHttpClient(
    val engine: HttpEngine,
    scope: CoroutineScope,
    val urlProvider: ContextProvider,
) : HttpClient(engine.httpSettings, scope)
