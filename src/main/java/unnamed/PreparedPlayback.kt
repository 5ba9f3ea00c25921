package unnamed

/** A playback resolved for an item: the item and what it resolved to (an item load reuses it while it is still the session's). */
class PreparedPlayback(@JvmField val item: MediaItem, @JvmField val source: ResolvedPlayback)

/** A request resolved to a stream: SearchOptions, as the player loads name it. */
typealias ResolvedPlayback = SearchOptions
