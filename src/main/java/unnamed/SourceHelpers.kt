package unnamed

/** Rules of the sources sheets: which choices a row or source offers, and the focus key of a source's actions. */
object SourceHelpers {
    /** A row offers a choice of videos when it has more than one version. */
    @JvmStatic
    fun hasVideoChoices(row: SourceRow): Boolean = row.versions().size > 1

    /** A source offers a choice of routes when it can be reached by more than one. */
    @JvmStatic
    fun hasRouteChoices(source: SourceInfo): Boolean = source.routes().size > 1

    /** A row's links, none when it has no list. */
    @JvmStatic
    fun linkList(links: List<*>?): List<*> = links ?: emptyList<Any?>()

    /** The key of the action that takes focus in source-actions: the row's selected video, else the source's first route, else its play action. */
    @JvmStatic
    fun actionFocusKey(row: SourceRow?, source: SourceInfo): String {
        val selected = row?.versions()?.firstOrNull { it.isSelected() }
        if (selected != null) {
            return "version:" + selected.key()
        }
        val route = source.routes().firstOrNull()
        if (route != null) {
            return "route:" + route
        }
        return "source:" + source.sourceId()
    }
}
