package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * The block of one of CachedMediaRepository's request flows (kind 0 the playlist requests, 1 the
 * history requests): collecting it forwards every request the repository emits from then on.
 */
class RequestPump(
    private val events: SharedFlow<*>,
    private val owner: ContentRepository,
    private val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        events.collect { collector.emit(it) }
    }
}
