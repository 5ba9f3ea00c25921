package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the AI services settings into the container's AI store (slots: context, DataStore key,
 * lock, state, read-only state); the state keeps its default until a stored value is read.
 */
class AiServicesLoader(
    private val store: CompositeStore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
