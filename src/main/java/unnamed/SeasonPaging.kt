package unnamed

/** The page of episodes the detail screen shows: the selected season's group, else the first group. */
object SeasonPaging {
    @JvmStatic
    fun pageFor(episodeGroups: List<*>, season: SeasonRef?): Pair<List<*>, SeasonRef?> {
        @Suppress("UNCHECKED_CAST")
        val groups = episodeGroups as List<Pair<SeasonRef, List<*>>>
        val group = groups.firstOrNull { season != null && it.first.item == season.item } ?: groups.firstOrNull()
        return if (group == null) Pair(emptyList<Any?>(), season) else Pair(group.second, group.first)
    }
}
