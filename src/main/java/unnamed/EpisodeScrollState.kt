package unnamed

/**
 * One episode strip's kept state: its list position (list), the selected group tab (groups), the
 * key of the episode it was opened on, and the order it was last shown in.
 */
class EpisodeScrollState(@JvmField val list: Scheduler) {
    @JvmField
    val groups = GroupSelection()

    @JvmField
    var selectedKey: String? = null

    @JvmField
    var grouped: Boolean = false
}
