package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The block of CachedMediaRepository's change flow (prefetchQueue): collecting it forwards every
 * change of a cached item the repository emits from then on, so open lists update their cards.
 */
class PrefetchPump(
    private val owner: CachedMediaRepository,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        owner.eventChannel.collect { collector.emit(it) }
    }
}
