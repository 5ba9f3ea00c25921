package unnamed

import java.util.concurrent.atomic.AtomicLong

/**
 * The cell CachedMediaRepository shares per identity while any Change holds it; each snapshot of
 * the identity takes the next version from it.
 */
class ChangeCell(@JvmField val identity: MediaIdentity) {
    @JvmField val versionCounter = AtomicLong()
}

/** A request for the playlist around a played item. */
class PlaylistRequest(@JvmField val ref: Timeline)

/** A playlist request answered with the records of its resource (null when none is known). */
data class PlaylistEvent(@JvmField val request: PlaylistRequest, @JvmField val records: List<Any?>?)

/** A history load of a timeline, with the records of its resource (null when none is known). */
data class HistoryEvent(@JvmField val timeline: Timeline, @JvmField val records: List<Any?>?)
