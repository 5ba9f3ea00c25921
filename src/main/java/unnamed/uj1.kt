package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks by kind: 0, the episodes of one season of a series (AppUtils2.kt's
 * resolveNextEpisode, through MediaRepository).
 */
class uj1(
    private val repository: MediaRepository,
    private val series: MediaIdentity,
    private val seasonId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> repository.episodes(series, seasonId)
            else -> throw IllegalStateException("uj1 kind $kind")
        }
}
