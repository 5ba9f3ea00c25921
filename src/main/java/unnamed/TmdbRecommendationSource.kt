package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.serialization.json.JsonObject

/**
 * The TMDB side of the content sources, as CachedMediaRepository uses it: the items of local
 * identities come from it like from any other ContentRepository, and the recommendation rows of
 * TMDB categories named rec_* are its charts, one page of at most limit items. Its season and
 * episode readers (SeasonsContinuation, SuspendTaskBlock) read TMDB JSON through parseMedia and
 * buildImageUrl. TmdbContentSource is it; TmdbChartSource keeps its charts.
 */
interface TmdbRecommendationSource : ContentRepository {
    suspend fun getChart(category: TmdbCategory, defaults: Defaults4?, limit: Int): Page<*>

    /** The item of a TMDB JSON object of kind; detailed reads the fields of a detail answer too. */
    fun parseMedia(json: JsonObject, kind: ContentKind, detailed: Boolean): MediaItem

    /** The image address of a TMDB image path at size ("w500"), or null without a path. */
    fun buildImageUrl(path: String?, size: String): String?

    /** A TMDB person's details (the person page's, PersonInfoResolver), or null when TMDB has none. */
    suspend fun fetchPerson(identity: MediaIdentity): PersonDetails?
}
