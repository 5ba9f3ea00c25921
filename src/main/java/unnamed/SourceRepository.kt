package unnamed

import kotlinx.coroutines.CoroutineScope

/** The stored content sources (registry, their DAO, clock, scope). */
class SourceRepository(
    val registry: SourceRegistry,
    val dao: Any?,
    val clock: AppDispatcher,
    val scope: CoroutineScope,
)
