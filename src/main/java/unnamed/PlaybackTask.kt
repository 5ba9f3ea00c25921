package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The media list's view-mode choice (StateActionRunner kind 12, run in the list view model's scope):
 * mode becomes the TV setting listDisplay, as ListDisplayEdit saves it, through the settings host the
 * list was made with (none for a list made without the container).
 */
class PlaybackTask(
    private val list: ListViewModel,
    private val mode: DisplayMode2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        list.config?.applyTvEdit { SettingsState.copy(it as SettingsState, mode, false, null, false, false, 0, null, null, 254) }
    }
}
