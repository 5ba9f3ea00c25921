/*
 * Seven suspend methods each collect one flow, or a combination of the view model's media,
 * settings, track and player state flows, and hand every emission to a view model callback. Each
 * call stays suspended until its flows complete, so a caller that awaits one before starting the
 * next stalls there. Several inner flows pass through distinctUntilChanged, so a callback sees a
 * value only when its mapped inputs really change.
 */
package unnamed

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** 播放页的状态订阅，每个方法对应一条长期收集的数据流。 */
internal class StartupWorker(
    private val viewModel: PlaybackViewModel,
) {
    suspend fun runFirst() {
        // Emits again whenever either the media or the settings values change, once both have
        // emitted at least once.
        combine(viewModel.mediaFlow, viewModel.settings.values, ::Pair)
            .collect { (media, values) -> viewModel.applySettings(media, values) }
    }

    suspend fun runSecond() {
        viewModel.player.state
            .map { it.isPlaying }
            .distinctUntilChanged()
            .collect { viewModel.onPlayingChanged(it) }
    }

    suspend fun runThird() {
        combine(
            viewModel.mediaFlow.map { viewModel.resolveMedia(it) }.distinctUntilChanged(),
            viewModel.player.state.map { it.duration }.distinctUntilChanged(),
            viewModel.settings.values,
        ) { media, duration, values -> viewModel.buildPlaybackInfo(media, duration, values) }
            .distinctUntilChanged()
            .collect { viewModel.onPlaybackInfo(it) }
    }

    suspend fun watchPosition() {
        viewModel.player.state
            .map { it.position }
            .distinctUntilChanged()
            .collect { viewModel.onPositionChanged(it) }
    }

    /**
     * The Nothing return type means this collect never returns normally.
     */
    suspend fun runFourth(): Nothing {
        viewModel.settings.values.collect { viewModel.onSettingsChanged(it) }
    }

    suspend fun runFifth() {
        // 记住上一次的值，与新值一起交给视图模型
        var previous: Any? = null
        // Each source is deduplicated first and the pair again, so only a real change of resolved
        // overrides or readiness reaches the callback.
        combine(
            viewModel.settings.overrides.map { viewModel.resolveOverrides(it) }.distinctUntilChanged(),
            viewModel.player.state.map { it.isReady }.distinctUntilChanged(),
            ::Pair,
        )
            .distinctUntilChanged()
            .collect { value ->
                val last = previous
                previous = value
                // The first call receives null as the previous value; later calls get the pair
                // from the emission before.
                viewModel.onOverridesChanged(last, value)
            }
    }

    suspend fun runSixth() {
        // trackFlow is not deduplicated on its own, but the trailing distinctUntilChanged drops
        // repeated triples.
        combine(
            viewModel.mediaFlow.map { it.id }.distinctUntilChanged(),
            viewModel.settings.values.map { viewModel.resolveTracks(it) }.distinctUntilChanged(),
            viewModel.trackFlow,
        ) { id, tracks, selected -> Triple(id, tracks, selected) }
            .distinctUntilChanged()
            .collect { viewModel.onTracksChanged(it) }
    }
}
