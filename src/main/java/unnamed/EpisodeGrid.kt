@file:JvmName("EpisodeGrid")

package unnamed

import android.view.KeyEvent
import androidx.compose.runtime.Composable

/**
 * A season's episodes (entries), one focusable line each (S1E2 Title, the chosen one marked) that makes it playback's
 * chosen episode (the first until one is chosen); under them the chosen one's title, overview and actions, whose Play
 * opens it (onOpen). Back runs onBack while an action is current (currentAction); Menu runs onEpisodeMenu when given.
 * The lines are the app's column's: insets, listStyle and listState (a TV list's padding, colours and state) go unused.
 */
@Composable
@JvmName("render")
fun EpisodeGrid(insets: ContentPadding?, entries: List<*>, listStyle: ListStyle?, listState: ListStateHolder?, playback: PlaybackViewModel,
    progress: DetailState, currentAction: Supplier2?, onOpen: Callback, onBack: Supplier2, onEpisodeMenu: Supplier2?) {
    val episodes = entries.filterIsInstance<MediaItem>()
    val chosen = episodes.firstOrNull { it.identity == progress.episode?.identity } ?: episodes.firstOrNull()
    val keys = KeyModifiers.onKeyEvent(DefaultModifier.instance) { event ->
        val key = (event as KeyEventHolder).nativeKeyEvent
        val back = key.keyCode == KeyEvent.KEYCODE_BACK && currentAction != null
        val menu = key.keyCode == KeyEvent.KEYCODE_MENU && onEpisodeMenu != null
        if (key.action == KeyEvent.ACTION_UP) (if (back) onBack else onEpisodeMenu)?.takeIf { back || menu }?.invoke()
        back || menu
    }
    AppColumn(keys) {
        for (episode in episodes) {
            val marker = if (episode == chosen) "\u25B6 " else ""
            AppAction(marker + EpisodesScreenHost.episodeLabel(episode)) { playback.selectItem(episode, true) }
        }
        if (chosen != null) EpisodesScreenHost.ChosenEpisode(chosen, playback, onOpen, progress)
    }
}
