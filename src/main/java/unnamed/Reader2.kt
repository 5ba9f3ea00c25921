package unnamed

/**
 * The library statistics one resource row shows: the statistics, the newest ones its item load
 * brought, whether a load runs or has finished, and its error.
 */
data class Reader2 @JvmOverloads constructor(
    val id: String,
    val statistics: Any? = null,
    val latestStatistics: Any? = null,
    val isLoading: Boolean = false,
    val isLoaded: Boolean = false,
    val error: AppError? = null,
)
