package unnamed

/** Library statistics fetched for one config and revision, and when (System.nanoTime). */
data class CachedStats(
    val config: ServerConfig,
    val revision: String?,
    val statistics: Any?,
    val timestamp: Long,
)
