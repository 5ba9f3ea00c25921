package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps each value of its source by kind: kind 21 tells whether the perf log is open
 * (its log file name is set); kinds 22 and 23 give the phone assistant's addresses and chosen
 * address (of its PhoneAssistantState).
 */
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    21 -> value != null
                    22 -> (value as PhoneAssistantState).addresses
                    23 -> (value as PhoneAssistantState).selectedAddress
                    else -> value
                }
            )
        }
    }
}
