@file:JvmName("QuickEpisodeBar")

package unnamed

import androidx.compose.runtime.Composable

/**
 * The quick episode bar of a season (details): its episodes' numbers (E3), the one at focusIndex marked; choosing one
 * hands its index to onSelect, the row's keys go to onKey first. With showActions (a jump under way) Play (onPlay) and
 * Cancel (onCancel) follow; while loading, only a loading line.
 */
@Composable
@JvmName("render")
fun QuickEpisodeBar(details: SeasonDetails, loading: Boolean, focusIndex: Int, quickKey: String, onPlay: Supplier2, onKey: Callback,
    onSelect: Callback, modifier: androidx.compose.ui.Modifier, showActions: Boolean, onCancel: Supplier2, focusable: Boolean = true) {
    val composer = appComposer
    if (loading) {
        UiComponents.showLoading(SizeModifiers.FILL_MAX_WIDTH, composer, 0, 0)
        return
    }
    val labels = details.episodes.mapIndexed { index, episode -> "E" + (episode.episodeNumber ?: (index + 1)) }
    val keys = details.episodes.indices.map { "$quickKey:$it" }
    ChipRow(labels, focusIndex, onSelect, KeyModifiers.onKeyEvent(modifier, onKey), keys, null, focusable, ChipStyle.Pill,
        CornerShape(Dimens.unit), Dimens.itemGap)
    if (showActions) {
        AppAction(localizedString("播放", "Play")) { onPlay.invoke() }
        AppAction(localizedString("取消", "Cancel")) { onCancel.invoke() }
    }
}
