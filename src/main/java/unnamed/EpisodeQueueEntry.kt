package unnamed

/** One episode waiting in the player's queue. */
data class EpisodeQueueEntry(val id: String, val title: String?)
