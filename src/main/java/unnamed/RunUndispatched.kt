package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

/** Runs block in context (a CoroutineContext; anything else, as the app's empty context, adds nothing). */
suspend fun <T> runUndispatched(context: Any?, block: suspend () -> T): T =
    withContext(context as? CoroutineContext ?: EmptyCoroutineContext) { block() }
