package unnamed

/** A request for a resource's library statistics: its id, revision, config and whether to load them. */
data class StatisticsRequest(
    val id: String,
    val revision: String?,
    val config: ServerConfig,
    val loadStatistics: Boolean,
)
