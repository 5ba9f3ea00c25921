package unnamed

/**
 * External ratings of a media item: IMDb, TMDB, Rotten Tomatoes critics and audience, Douban,
 * and the number of votes.
 */
data class Ratings(
    @JvmField val imdb: Double? = null,
    @JvmField val tmdb: Double? = null,
    @JvmField val rottenTomatoes: Double? = null,
    @JvmField val audienceScore: Double? = null,
    @JvmField val douban: Double? = null,
    @JvmField val votes: Long? = null,
) {
    /** Deserialization constructor: an absent field stays null. */
    constructor(seen: Int, imdb: Double?, tmdb: Double?, rottenTomatoes: Double?, audienceScore: Double?, douban: Double?, votes: Long?) :
        this(imdb.takeIf { seen and 1 != 0 }, tmdb.takeIf { seen and 2 != 0 }, rottenTomatoes.takeIf { seen and 4 != 0 },
            audienceScore.takeIf { seen and 8 != 0 }, douban.takeIf { seen and 16 != 0 }, votes.takeIf { seen and 32 != 0 })

    /** Set bits of mask give the fields their defaults: 0x2 tmdb, 0x8 audienceScore, 0x10 douban, 0x20 votes. */
    constructor(imdb: Double?, rottenTomatoes: Double?, mask: Int) :
        this(imdb.takeIf { mask and 1 == 0 }, null, rottenTomatoes.takeIf { mask and 4 == 0 }, null, null, null)
}
