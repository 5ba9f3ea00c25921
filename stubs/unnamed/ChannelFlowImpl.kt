// Stands in for kotlinx.coroutines' ChannelFlowBuilder (the flow channelFlow { } builds) under the name ChannelFlowImpl: the block runs
// on each collection and sends into a channel of the given capacity and overflow policy.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class ChannelFlowImpl(block: Any, context: Any?, capacity: Int, onBufferOverflow: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val flow: Flow<Any?> = run {
        var f = channelFlow(block as suspend ProducerScope<Any?>.() -> Unit)
        val overflow = when (onBufferOverflow) {
            is BufferOverflow -> onBufferOverflow
            is OverflowPolicy -> BufferOverflow.entries[onBufferOverflow.ordinal()]
            else -> BufferOverflow.SUSPEND
        }
        f = f.buffer(capacity, overflow)
        if (context is CoroutineContext && context[kotlinx.coroutines.Job] == null) f.flowOn(context) else f
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
