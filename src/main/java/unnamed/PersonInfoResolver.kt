/*
 * Runs one of two suspend actions, chosen by which public constructor built the object. Branch 0
 * finds a TMDB person id, fetches that person and merges the details into ServerListViewModel's
 * state, but only if the request epoch is still current. Branch 1 saves a subtitle preference for
 * a track and returns an ActionResult carrying the updated DetailPlaybackState. Because the two
 * branches return different things, invoke returns Any.
 */
package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Fields are untyped so both constructors can share them; invoke casts them back according to
 * branch, so a field's meaning depends on the branch.
 */
class PersonInfoResolver private constructor(
    private val branch: Int,
    private val player: Any?,
    private val item: Any?,
    private val store: Any?,
    private val timeoutMs: Long,
    private val owner: Any?,
) {
    /**
     * Branch 0. Here timeoutMs holds the epoch that is later compared with details.epochId, not a
     * duration.
     */
    constructor(
        player: PersonDetails?,
        item: MediaItem?,
        store: ServerListViewModel,
        timeoutMs: Long,
        owner: MediaIdentity,
    ) : this(0, player, item, store, timeoutMs, owner)

    /**
     * Branch 1. The subtitle value is kept in store, the state in owner, and timeoutMs becomes the
     * new lastSubtitleChange.
     */
    constructor(
        playback: PlaybackViewModel,
        track: TrackInfo,
        value: String,
        state: DetailPlaybackState,
        timeoutMs: Long,
    ) : this(1, playback, track, value, timeoutMs, state)

    suspend fun invoke(): Any {
        when (branch) {
            0 -> {
                val current = player as PersonDetails?
                val media = item as MediaItem?
                val details = store as ServerListViewModel
                val library = details.store
                // Order of precedence: the person's own tmdbId, then the item's tmdbId, then a
                // name search. The search runs only when the person is non-null, so with both
                // inputs null the id is null and nothing is fetched.
                val personId = current?.externalIds?.tmdbId ?: media?.externalIds?.tmdbId ?: if (current == null) {
                    null
                } else {
                    // No direct link: search by name and take the first entry whose name matches.
                    val page = library.fetchRecommendations(FetchPolicy(SearchSource(LocalSource, current.name, true)), null)
                    val match = page.items.firstOrNull {
                        getItemData(it as TrackSource)?.title.equals(current.name, ignoreCase = true)
                    }
                    (match as TrackSource?)?.track?.originalItemId
                }
                val resolved = if (personId != null) {
                    library.fetchPerson(MediaIdentity(LocalSource, personId, ContentKind.PERSON))
                } else {
                    null
                }
                // The epoch check drops the result if a newer request changed epochId while the
                // fetches ran. A null fetch result also leaves the state untouched.
                if (timeoutMs == details.epochId && resolved != null) {
                    val ref = owner as MediaIdentity
                    @Suppress("UNCHECKED_CAST")
                    (details.mutableState as MutableStateFlow<ServerListState>).update { state ->
                        ServerListState(
                            state.source, state.item, state.error, state.loading,
                            PersonDetails(
                                ref,
                                current?.name ?: media?.title ?: resolved.name,
                                resolved.biography,
                                resolved.birthday,
                                resolved.deathday,
                                resolved.placeOfBirth,
                                current?.profileUrl ?: resolved.profileUrl,
                                resolved.externalIds,
                                resolved.role,
                            ),
                        )
                    }
                }
                // Branch 0 returns Unit whether or not the state was updated.
                return Unit
            }
            else -> {
                val playback = player as PlaybackViewModel
                val track = item as TrackInfo
                val state = owner as DetailPlaybackState
                playback.services.subtitlePreferences.save(track.id, store as String)
                // Clearing subtitleMessage together with stamping lastSubtitleChange makes the
                // returned state reflect only this change.
                return ActionResult(
                    state.copy(lastSubtitleChange = timeoutMs, subtitleMessage = null),
                    null,
                )
            }
        }
    }
}
