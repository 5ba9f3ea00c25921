package unnamed

// Kotlin callers' named copy of the Java MediaItem (only the fields they change) and the marks of
// its UserData under the names the content repositories use.

fun MediaItem.copy(
    positionMs: Long = this.positionMs,
    durationMs: Long = this.durationMs,
    userData: UserData? = this.userData,
    currentEpisodeId: String? = this.currentEpisodeId,
    seasonNumber: Int? = this.seasonNumber,
    episodeNumber: Int? = this.episodeNumber,
    chapters: List<Any?> = this.chapters,
    extra: kotlinx.serialization.json.JsonObject? = this.extra,
    seriesId: String? = this.seriesId,
    seasonId: String? = this.seasonId,
    title: String? = this.title,
    year: String? = this.year,
    externalIds: ExternalIds? = this.externalIds,
): MediaItem = MediaItem(
    identity, title, posterUrl, backdropUrl, thumbUrl, backdropUrls, artworks, episodeBackdropUrl, logoUrl, year,
    releaseDate, durationMs, genres, rating, description, positionMs, seasonCount, episodeCount, childCount, seasons,
    seriesId, seriesName, seasonId, seasonNumber, episodeNumber, currentEpisodeName, currentEpisodeId, externalIds,
    originalTitle, tagline, countries, languages, studios, distributors, contentRating, awards, budget, revenue,
    ratings, credits, tags, collectionId, collectionSource, mediaSources, chapters, watchHistory, userData, libraryId,
    serverType, nextEpisodeAirDate, nextEpisodeTitle, nextEpisodeSeasonNumber, nextEpisodeNumber, extra, networks,
    continueWatchingBackdropUrl, seriesPosterUrl, widget, posterIsEpisodeStill,
)

/** On the user's watch list: the server's favourite mark (the favourites list shows these). */
val UserData.watched: Boolean get() = isFavorite

/** Played through: the server's played mark. */
val UserData.played: Boolean get() = isPlayed

fun UserData.copy(watched: Boolean = this.isFavorite, played: Boolean = this.isPlayed): UserData =
    UserData(playbackPositionTicks, watched, played, playCount, lastPlayedDate)

/** A MediaItem with only these fields given (the others take their defaults), as Kotlin callers name them. */
fun MediaItem(identity: MediaIdentity, title: String, posterUrl: String? = null, description: String? = null): MediaItem =
    MediaItem(
        identity, title, posterUrl, null, null, null, null, null, null, null, null, 0L, null, null, description, 0L,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, false, (4 or 16384).inv(), -1,
    )

/** Where a playback of the item resumes (its position), as the player's item loads name it. */
val MediaItem.resumeHint: Long get() = positionMs

val MediaItem.position: Long get() = positionMs

/** The audio and subtitle tracks asked for, kept in the item's extra values; null lets the player pick. */
val MediaItem.audioPreference: String? get() = (extra?.get("audioPreference") as? kotlinx.serialization.json.JsonPrimitive)?.content

val MediaItem.subtitlePreference: String? get() = (extra?.get("subtitlePreference") as? kotlinx.serialization.json.JsonPrimitive)?.content

/** The item with another resume position and track preferences (null removes a preference). */
fun MediaItem.copy(resumeHint: Long, audioPreference: String?, subtitlePreference: String?): MediaItem {
    val values = LinkedHashMap(extra ?: emptyMap())
    for ((key, value) in listOf("audioPreference" to audioPreference, "subtitlePreference" to subtitlePreference)) {
        if (value == null) values.remove(key) else values[key] = kotlinx.serialization.json.JsonPrimitive(value)
    }
    return copy(positionMs = resumeHint, extra = kotlinx.serialization.json.JsonObject(values))
}
