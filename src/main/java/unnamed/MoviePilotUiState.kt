package unnamed

/** The MoviePilot account as the settings show it, under the store's name: MoviePilotState. */
typealias MoviePilotUiState = MoviePilotState

/** A state the store publishes (always a loaded snapshot), with the store's names of the fields. */
fun MoviePilotUiState(
    config: MoviePilotConfig? = null,
    subscriptions: List<SubscriptionRecord> = emptyList(),
    subscribedKeys: Set<SubscriptionKey> = emptySet(),
    pendingKeys: Set<SubscriptionKey> = emptySet(),
    listUnsupported: Boolean = false,
    loading: Boolean = false,
    error: AppError? = null,
): MoviePilotState = MoviePilotState(config, subscriptions, subscribedKeys, pendingKeys, true, loading, listUnsupported, error)

@Suppress("UNCHECKED_CAST")
val MoviePilotState.subscribedKeys: Set<SubscriptionKey> get() = subscribed as Set<SubscriptionKey>

@Suppress("UNCHECKED_CAST")
val MoviePilotState.pendingKeys: Set<SubscriptionKey> get() = pending as Set<SubscriptionKey>

val MoviePilotState.loading: Boolean get() = busy

val MoviePilotState.listUnsupported: Boolean get() = listingUnsupported

fun MoviePilotState.copy(
    subscriptions: List<*> = this.subscriptions,
    subscribedKeys: Set<SubscriptionKey> = this.subscribedKeys,
    pendingKeys: Set<SubscriptionKey> = this.pendingKeys,
    listUnsupported: Boolean = this.listingUnsupported,
    loading: Boolean = this.busy,
    error: AppError? = this.error,
): MoviePilotState = MoviePilotState(config, subscriptions, subscribedKeys, pendingKeys, hasSnapshot, loading, listUnsupported, error)
