package unnamed

/** One range of an episode strip's episodes (EpisodeGroups.groups): its position, and its first and last index in the episode list. */
class EpisodeGroup(@JvmField val index: Int, @JvmField val startIndex: Int, @JvmField val endIndex: Int)
