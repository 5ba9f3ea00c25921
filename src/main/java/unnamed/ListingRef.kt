package unnamed

/**
 * A list scope of the items the user has watched at one content source: CachedMediaRepository keeps
 * only watched items in its pages.
 */
class ListingRef(private val contentSource: CacheEntry) : SourceBacked {
    override fun getSource(): CacheEntry = contentSource

    override fun equals(other: Any?): Boolean = other is ListingRef && other.contentSource == contentSource

    override fun hashCode(): Int = contentSource.hashCode()

    override fun toString(): String = "Listing(source=$contentSource)"
}
