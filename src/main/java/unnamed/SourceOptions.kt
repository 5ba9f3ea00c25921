package unnamed

/** The source picker's content: each server's group of play options, and the issues servers reported. */
data class SourceOptions(
    @JvmField val groups: List<ServerSourceGroup>,
    @JvmField val issues: List<AggregatedSourceFailure>,
)
