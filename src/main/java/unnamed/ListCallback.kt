package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.launch

/**
 * A media list header's key handler (its heading row and its tabs): D-pad down moves focus from
 * the header into the list, onto the item it was on (the focused index, navigation), after
 * scrolling the list there: the information list (listScroll, focused through informationFocus) in
 * INFORMATION display, else the grid (gridState, focused through gridFocus). An empty list leaves
 * the key to the default focus search. displayMode holds the list's DisplayMode2.
 */
class ListCallback(
    @JvmField val request: FetchPolicy,
    @JvmField val listState: ListState,
    @JvmField val detailMap: Map<*, *>,
    @JvmField val scope: CoroutineScope2,
    @JvmField val displayMode: d94,
    @JvmField val navigation: SettingsConfig,
    @JvmField val registry: FocusRegistry,
    @JvmField val nextPage: FlagState,
    @JvmField val errorState: d94,
    @JvmField val informationFocus: FadeTimer,
    @JvmField val gridFocus: FadeTimer,
    @JvmField val gridState: FadeCurve,
    @JvmField val listScroll: kb3,
) : th2 {
    /** The tabs' handler: the same, with its first three captures in the tabs' order. */
    constructor(
        listState: ListState, detailMap: Map<*, *>, request: FetchPolicy, scope: CoroutineScope2, displayMode: d94, navigation: SettingsConfig,
        registry: FocusRegistry, nextPage: FlagState, errorState: d94, informationFocus: FadeTimer, gridFocus: FadeTimer, gridState: FadeCurve,
        listScroll: kb3,
    ) : this(request, listState, detailMap, scope, displayMode, navigation, registry, nextPage, errorState, informationFocus, gridFocus,
        gridState, listScroll)

    override fun a(p1: Any?): Any? {
        val event = when (p1) {
            is KeyEventHolder -> p1.nativeKeyEvent
            is Event -> p1.nativeEvent
            else -> p1 as KeyEvent
        }
        val size = listState.items.size
        if (event.action != KeyEvent.ACTION_DOWN || event.keyCode != KeyEvent.KEYCODE_DPAD_DOWN || size == 0) return false
        val index = navigation.intValue.coerceIn(0, size - 1)
        val information = displayMode.value == DisplayMode2.INFORMATION
        val target: pd3 = if (information) listScroll else gridState
        val focus = if (information) informationFocus else gridFocus
        scope.launch {
            target.scrollToItem(index)
            focus.requestFocus()
        }
        return true
    }
}
