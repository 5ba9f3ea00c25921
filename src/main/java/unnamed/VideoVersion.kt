package unnamed

/** A video of a source row (a version: its key and label), and whether it is the selected one. */
class VideoVersion(private val key: String, @JvmField val label: String, private val selected: Boolean) {
    fun key(): String = key

    fun isSelected(): Boolean = selected
}
