package unnamed

/** What StreamSelector.resolveAll found for one server: the chosen source, or why there is none. */
data class SourceResolution(
    @JvmField val item: DanmakuSource2? = null,
    @JvmField val error: AggregatedSourceFailure? = null,
)

/** The item's media sources (versions), as StreamSelector reads them. */
@Suppress("UNCHECKED_CAST")
val MediaItem.sources: List<MediaVersion>
    get() = mediaSources as List<MediaVersion>
