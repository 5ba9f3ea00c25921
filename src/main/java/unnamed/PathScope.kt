package unnamed

/** A folder of a content source as a list's scope: the folder path (its segments) and the folder's name. */
data class PathScope(
    private val contentSource: CacheEntry,
    @JvmField val segments: List<String>,
    @JvmField val name: String,
) : SourceBacked {
    override fun getSource(): CacheEntry = contentSource
}
