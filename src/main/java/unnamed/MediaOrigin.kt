package unnamed

/** Where an item comes from (a server, a component, TMDB): the item's CacheEntry. */
typealias MediaOrigin = CacheEntry

/** The item's origin, which its collectionSource holds. */
fun MediaItem.origin(): MediaOrigin? = collectionSource
