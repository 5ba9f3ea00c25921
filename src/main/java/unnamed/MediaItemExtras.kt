package unnamed

/**
 * A genre card of a list (a genre of a library): its identity, the genre, how many items it holds
 * and its image. The cards read genre and imageUrl; the track is the identity.
 */
class MediaItemExtras(id: MediaIdentity, name: Genre, childCount: Long? = null, imageUrl: String? = null) : TrackSource {
    @JvmField val identity: MediaIdentity = id
    @JvmField val genre: Genre = name
    @JvmField val childCount: Long? = childCount
    @JvmField val imageUrl: String? = imageUrl

    override fun getTrack(): MediaIdentity = identity

    override fun equals(other: Any?): Boolean = other is MediaItemExtras && other.identity == identity &&
        other.genre == genre && other.childCount == childCount && other.imageUrl == imageUrl

    override fun hashCode(): Int = ((identity.hashCode() * 31 + genre.hashCode()) * 31 + childCount.hashCode()) * 31 + imageUrl.hashCode()

    override fun toString(): String = "Genre(id=$identity, genre=$genre, childCount=$childCount, imageUrl=$imageUrl)"
}
