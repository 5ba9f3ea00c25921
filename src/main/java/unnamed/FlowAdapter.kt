package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowAdapter(
    private val kind: Int,
    private val source: Any,
    private val transform: Any
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(SuspendDispatcher(1, collector, transform as CoroutineContextHolder))
            1 -> (source as Flow<Any?>).collect(SuspendDispatcher(2, collector, transform as MoviePilotSubscriptionStore))
            2 -> ResultMapper.runRequest(collector, CombineStep(null, transform as ComposableItem, 1), source as Array<Flow<*>>)
            3 -> ResultMapper.runRequest(collector, CombineStep(null, transform as ComposableTransform, 2), source as Array<Flow<*>>)
            4 -> ResultMapper.runRequest(collector, CombineStep(null, transform as ArrayTransform, 3), source as Array<Flow<*>>)
            5 -> (source as Flow<Any?>).collect(SuspendDispatcher(9, collector, transform as Clock3))
            6 -> (source as Flow<Any?>).collect(SuspendDispatcher(11, collector, transform as SessionSyncManager))
            7 -> (source as Flow<Any?>).collect(SuspendDispatcher(13, collector, transform as BadgeRepository))
            8 -> (source as Flow<Any?>).collect(SuspendDispatcher(15, collector, transform as DispatcherHolder))
            9 -> (source as Flow<Any?>).collect(SuspendDispatcher(19, collector, transform as ResourceRepository))
            else -> (source as Flow<Any?>).collect(SuspendDispatcher(24, collector, transform as String))
        }
    }
}
