/*
 * Collects the upstream flow, wrapping each downstream collector in a DataFlowMapper whose mode
 * comes from variant.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowWrapper(
    upstream: me5,
    private val variant: Int,
) : Flow<Any?> {
    private val upstream: Flow<Any?> = upstream

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A variant of 0 gives 6, and any other value gives 5.
        val mod = if (variant == 0) 6 else 5
        upstream.collect(DataFlowMapper(collector, mod))
    }
}
