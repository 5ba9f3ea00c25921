package unnamed

/**
 * Moves the component id one place up (step -1) or down (step 1) in the stored list, past the
 * next component that is shown the same way (hidden or not); at either end the list is kept.
 */
class ComponentMove(
    private val step: Int,
    private val id: String,
    private val hidden: Boolean,
) : (List<PluginManifest>) -> List<PluginManifest> {
    override fun invoke(list: List<PluginManifest>): List<PluginManifest> {
        val from = list.indexOfFirst { it.plugin?.id == id }
        if (from < 0) return list
        var to = from + step
        while (to in list.indices && list[to].plugin?.let { it.hidden == hidden && !it.installed } != true) {
            to += step
        }
        if (to !in list.indices) return list
        val moved = list.toMutableList()
        moved[from] = list[to]
        moved[to] = list[from]
        return moved
    }
}
