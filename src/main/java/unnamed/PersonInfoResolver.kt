package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.coroutines.flow.update

/**
 * Branch 0 resolves person details, where timeoutMs is compared with requestGeneration; branch 1
 * saves a subtitle choice and stores timeoutMs as lastSubtitleChange.
 */
class PersonInfoResolver private constructor(
    private val branch: Int,
    private val player: Any?,
    private val item: Any?,
    private val store: Any?,
    private val timeoutMs: Long,
    private val owner: Any?,
) {
    constructor(
        player: Person?,
        item: ListState?,
        store: PersonDetailsViewModel,
        timeoutMs: Long,
        owner: ContentRef,
    ) : this(0, player, item, store, timeoutMs, owner)

    constructor(
        playback: PlaybackViewModel,
        track: TrackInfo,
        value: String,
        state: PlaybackState,
        timeoutMs: Long,
    ) : this(1, playback, track, value, timeoutMs, state)

    suspend fun invoke(): Any {
        when (branch) {
            0 -> {
                val current = player as Person?
                val media = item as ListState?
                val details = store as PersonDetailsViewModel
                val library = details.library
                // Id order: the person's own link, then the media's person link, then a name
                // search; there is no id when current is null.
                val personId = current?.link?.id ?: media?.personLink?.id ?: if (current == null) {
                    null
                } else {
                    // No direct link: search by name and take the first entry whose name matches.
                    val page = library.load(ItemQuery(ItemFilter(PrimarySource, current.name, true)), null)
                    // The name match ignores case and takes only the first hit; with no hit there
                    // is no id and nothing is fetched.
                    val match = page.items.firstOrNull {
                        it.toListState()?.name.equals(current.name, ignoreCase = true)
                    }
                    match?.reference()?.id
                }
                val resolved = if (personId != null) {
                    library.fetchPerson(ContentRef(PrimarySource, personId, ContentKind.PERSON))
                } else {
                    null
                }
                // Results from an older request, or a failed lookup, leave the state unchanged.
                if (timeoutMs == details.requestGeneration && resolved != null) {
                    val ref = owner as ContentRef
                    details.mutableState.update { state ->
                        state.copy(
                            person = Person(
                                ref,
                                current?.name ?: media?.name ?: resolved.name,
                                resolved.biography,
                                resolved.birthDate,
                                resolved.birthPlace,
                                resolved.deathDate,
                                current?.imageUrl ?: resolved.imageUrl,
                                resolved.link,
                                resolved.homepage,
                            )
                        )
                    }
                }
                return Unit
            }
            else -> {
                val playback = player as PlaybackViewModel
                val track = item as TrackInfo
                val state = owner as PlaybackState
                // store holds the string value saved for this track id.
                playback.services.subtitlePreferences.save(track.id, store as String)
                // subtitleMessage is cleared on every save.
                return ActionResult(
                    state.copy(lastSubtitleChange = timeoutMs, subtitleMessage = null),
                    null,
                )
            }
        }
    }
}
