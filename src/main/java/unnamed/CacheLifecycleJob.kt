package unnamed

import kotlinx.coroutines.delay

/**
 * Decides lifecycle events based on observer activity.
 *
 * Starts the upstream when a subscriber appears, stops after a delay,
 * and resets the replay cache once the upstream shuts down.
 */
fun interface CacheLifecycleJob {
    suspend operator fun invoke(
        emitter: Collector<LifecycleEvent>,
        subscriptionCount: Int,
    )
}

/**
 * Default cache lifecycle strategy implementation.
 */
class CacheLifecycleJobImpl(
    private val config: CacheConfig,
) : CacheLifecycleJob {
    override suspend operator fun invoke(
        emitter: Collector<LifecycleEvent>,
        subscriptionCount: Int,
    ) {
        // Any positive count emits START at once; zero subscribers wait out both delays first.
        if (subscriptionCount > 0) {
            emitter.emit(LifecycleEvent.START)
        } else {
            delay(config.startDelay)
            // A zero stopDelay skips STOP and resets the replay cache right after startDelay.
            if (config.stopDelay > 0) {
                emitter.emit(LifecycleEvent.STOP)
                delay(config.stopDelay)
            }
            emitter.emit(LifecycleEvent.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
