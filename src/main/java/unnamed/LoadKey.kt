package unnamed

/**
 * The key of one shared load of DataSourceRepository (its inFlight map): the cache key of the
 * request and the key of the component build that started it, so callers that come after the
 * component changed never join a load of its older build.
 */
data class LoadKey(
    @JvmField val cacheKey: String,
    @JvmField val componentKey: ComponentKey,
)

/** LoadKey, as DataSourceRepository.singleFlight names it. */
typealias SingleFlightKey = LoadKey
