package unnamed

/** What one resource's item load brought: the config it loaded with and the statistics it read. */
data class LoadingState(val config: ServerConfig, val statistics: Any?) {
    /** The route the resource connects by (its card's route label, RouteListItem). */
    @JvmField val e: String? = config.activeRoute
}

/** A statistics result may be written while no item load disagrees with the request's config. */
fun matchesRequest(state: LoadingState?, request: StatisticsRequest): Boolean =
    state == null || state.config == request.config
