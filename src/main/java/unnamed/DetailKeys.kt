package unnamed

/** Keys of the detail screen: an item's key (its identity, so the same title from two sources gives two keys) and its source rows. */
object DetailKeys {
    @JvmStatic
    fun keyOf(item: MediaItem): String? = item.identity?.toString() ?: item.title

    /**
     * One row per source of the state's list that the live sources know (hidden ones left out), in
     * the live list's order. A source whose id the history names first is the preferred row; its
     * versions are the source's videos, the selected one the state's selectedStreamKey.
     */
    @JvmStatic
    fun buildSourceRows(state: SourcesDetailState, sources: List<*>): SourceRows {
        val wanted = state.sourceList().mapNotNull { it.sourceId() }.toSet()
        val preferredId = state.sourceHistory().firstOrNull { it in wanted }
        val rows = ArrayList<SourceRow>()
        for (candidate in sources) {
            val source = candidate as SourceInfo
            if (source.isHidden() || source.sourceId() !in wanted) {
                continue
            }
            val versions = source.videos().map { VideoVersion(it.key(), it.label, it.key() == state.selectedStreamKey) }
            rows.add(SourceRow(source, versions, source.routes(), source.sourceId() == preferredId))
        }
        return SourceRows(rows)
    }
}
