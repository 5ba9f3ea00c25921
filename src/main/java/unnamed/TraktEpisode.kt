package unnamed

/** An episode as Trakt lists it (TraktPayloads.parseEpisode): its season and number, Trakt id, title and first air date. */
data class TraktEpisode(
    val season: Int,
    val number: Int,
    val trakt: Int?,
    val title: String?,
    val firstAired: String?,
)
