/*
 * Picks a playable source for an item from its candidate media items and decides whether other
 * servers should be queried. resolveAll calls the supplied task on each candidate in order and
 * stops at the first one that yields a source. It prefers the source marked default. It reports
 * the item's own error, or the last candidate failure, when nothing resolves. shouldResolve checks
 * the settings flag, the content kind and the available servers.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import java.util.concurrent.CancellationException

object StreamSelector {
    suspend fun resolveAll(
            item: Item,
            task: suspend (MediaItem) -> MediaItem?
    ): SourceResolution {
        val error = item.error
        // An error already on the item short-circuits; no candidate is tried.
        if (error != null) {
            return SourceResolution(error = AggregatedSourceFailure(item.request, error))
        }
        // Candidates are tried in order; the last failure is reported if none has a source.
        var lastError: ErrorDetails? = null
        for (candidate in item.candidates) {
            val resolved = try {
                task(candidate as MediaItem)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // API failures keep their details; any other exception becomes an UNKNOWN error
                // for the request.
                lastError = (e as? ApiErrorException)?.info ?: ErrorDetails(
                        ErrorCode.UNKNOWN,
                        e.message ?: "Media information unavailable",
                        item.request.id,
                        true
                )
                null
            } ?: continue
            val sources = resolved.sources
            // For example, sources [x, y] with only y default gives y; with no default it gives x;
            // an empty list moves on to the next candidate.
            val source = sources.firstOrNull { it.isDefault } ?: sources.firstOrNull()
            if (source != null) {
                return SourceResolution(item = DanmakuSource2(item.request, resolved, source, false))
            }
        }
        // If no candidate threw, and each returned null or had no sources, the error is null.
        return SourceResolution(error = lastError?.let { AggregatedSourceFailure(item.request, it) })
    }

    fun shouldResolve(item: MediaItem, servers: List<MediaServerResource>, enabled: Boolean): Boolean {
        val identity = item.identity
        if (!enabled || identity.kind !in setOf(ContentKind.MOVIE, ContentKind.SERIES)) return false
        val current = identity.source as? ConnectedSource ?: return false
        // True when another server can match this item by its external ids or by its title.
        return servers.any { server ->
            server.id != current.id && !server.supportsSearch && !server.usesExternalIds &&
                    when (server.idSource.ordinal) {
                        0 -> listOf(
                                item.externalIds.imdbId,
                                item.externalIds.tmdbId,
                                item.externalIds.tvdbId
                        ).any { value -> !value.isNullOrBlank() }
                        1 -> item.title.isNotBlank() || !item.originalTitle.isNullOrBlank()
                        else -> throw NoWhenBranchMatchedException()
                    }
        }
    }

    val SPEEDS = listOf(0.5, 0.75, 1.0, 1.25, 1.5, 2.0, 3.0)
}
