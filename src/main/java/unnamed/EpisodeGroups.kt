package unnamed

/**
 * A season's episodes cut into ranges of GROUP_SIZE for the strip's group tabs. A season of
 * GROUP_SIZE episodes or fewer forms no groups. groupedItems is the episodes last to first (the
 * strip's grouped order), flatItems first to last.
 */
class EpisodeGroups(episodes: List<*>) {
    @JvmField
    val items: List<*> = episodes

    @JvmField
    val groups: List<EpisodeGroup> =
        if (episodes.size <= GROUP_SIZE) emptyList()
        else (episodes.indices step GROUP_SIZE).mapIndexed { i, start -> EpisodeGroup(i, start, minOf(start + GROUP_SIZE, episodes.size) - 1) }

    @JvmField
    val flatItems: List<*> = episodes

    @JvmField
    val groupedItems: List<*> = episodes.asReversed()

    /** The position of the episode with key in the grouped or flat order, or -1. */
    fun indexOf(key: String, grouped: Boolean): Int {
        val index = positionOf(key)
        return if (index < 0 || !grouped) index else items.size - 1 - index
    }

    /** The group holding the episode with key, or -1. */
    fun groupIndexOf(key: String): Int {
        val index = positionOf(key)
        return groups.indexOfFirst { index in it.startIndex..it.endIndex }
    }

    private fun positionOf(key: String): Int = items.indexOfFirst { MediaKeys.keyOf((it as Episode).id) == key }

    companion object {
        const val GROUP_SIZE = 50
    }
}
