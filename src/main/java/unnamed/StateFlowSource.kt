package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The badge repository's state as a strip's load state (ThumbnailCacheKt.buildState), playback badges when trickplay. */
class StateFlowSource(private val channel: me5, private val trickplay: Boolean) : Flow<BadgeLoadState> {
    override suspend fun collect(collector: FlowCollector<BadgeLoadState>) {
        channel.collect { collector.emit(ThumbnailCacheKt.buildState(it as BadgeState, trickplay)) }
    }
}
