package unnamed

/** A row of the sources list: a source, its versions for the item, its links, and whether it is the preferred one. */
class SourceRow(
    @JvmField val source: SourceInfo,
    private val versions: List<VideoVersion> = emptyList(),
    private val links: List<*>? = null,
    private val preferred: Boolean = false,
) {
    fun versions(): List<VideoVersion> = versions

    fun links(): List<*>? = links

    fun isPreferred(): Boolean = preferred

    /** The focus key of the row's play action. */
    fun actionKey(): String = "source:" + source.sourceId()
}
