package unnamed

/** Published after a channel itself: the channel whose loading finished. */
class CachedChannelEvent(@JvmField val channel: CachedChannel)
