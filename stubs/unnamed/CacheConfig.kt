// Stands in for kotlinx's SharingStarted.WhileSubscribed(stopTimeout, replayExpiration) under the app's renamed name CacheConfig:
// sharing runs while someone collects, stops startDelay ms after the last one leaves, and drops the replay cache stopDelay ms later.
// The first commit's CacheLifecycleJobImpl decides each step.
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.transformLatest

class CacheConfig(@JvmField val startDelay: Long, @JvmField val stopDelay: Long) : SharingStarted {
    init {
        require(startDelay >= 0) { "stopTimeout($startDelay ms) cannot be negative" }
        require(stopDelay >= 0) { "replayExpiration($stopDelay ms) cannot be negative" }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = subscriptionCount
        .transformLatest { count ->
            val downstream: FlowCollector<SharingCommand> = this
            CacheLifecycleJobImpl(this@CacheConfig).invoke(object : Collector<SharingCommand> {
                override suspend fun emit(value: SharingCommand) = downstream.emit(value)
            }, count)
        }
        .dropWhile { it != SharingCommand.START }
        .distinctUntilChanged()

    override fun toString(): String = "SharingStarted.WhileSubscribed(stopTimeout=${startDelay}ms, replayExpiration=${stopDelay}ms)"
}
