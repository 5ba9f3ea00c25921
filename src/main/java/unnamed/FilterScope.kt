package unnamed

/** A content source's items narrowed by filters as a list's scope: each filter's name and the value shown for it. */
data class FilterScope(
    private val contentSource: CacheEntry,
    @JvmField val filters: Map<String, String>,
) : SourceBacked {
    override fun getSource(): CacheEntry = contentSource
}
