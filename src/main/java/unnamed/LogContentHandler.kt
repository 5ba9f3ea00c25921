package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.launch

/**
 * The key handlers of LogScreen (the component logs dialog's body). On the log pane (the first
 * constructor, with the shown lines): Up and Down fling the log by step pixels while it can move
 * that way (at an end the key moves the focus on); the centre key, when there are lines, flips
 * logState (the entries' details shown or first lines only) and calls onToggle. On the box of the
 * log's buttons (the second, with the Scan button's focus state): Up from that button gives the
 * focus back to the log pane ("log-content").
 */
class LogContentHandler private constructor(
    private val onToggle: Supplier2,
    private val scope: CoroutineScope,
    private val scrollState: aw5,
    private val lines: List<*>?,
    private val registry: PersistentValueState,
    private val logState: MutableValueHolder,
    private val tracker: FlingTracker,
    private val step: Float,
    private val buttonFocused: MutableValueHolder?,
) : Callback {
    constructor(onToggle: Supplier2, scope: CoroutineScope, scrollState: aw5, lines: List<*>, registry: PersistentValueState,
                logState: MutableValueHolder, tracker: FlingTracker, step: Float) :
        this(onToggle, scope, scrollState, lines, registry, logState, tracker, step, null)

    constructor(onToggle: Supplier2, scrollState: aw5, scope: CoroutineScope, registry: PersistentValueState, logState: MutableValueHolder,
                tracker: FlingTracker, step: Float, buttonFocused: MutableValueHolder) :
        this(onToggle, scope, scrollState, null, registry, logState, tracker, step, buttonFocused)

    override fun invoke(p1: Any?): Any? {
        val key = (p1 as KeyEventHolder).nativeKeyEvent
        if (key.action != KeyEvent.ACTION_DOWN) return false
        if (lines == null) {
            return key.keyCode == KeyEvent.KEYCODE_DPAD_UP && buttonFocused?.value == true && registry.dispatch("log-content")
        }
        return when (key.keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> fling(step, scrollState.canScrollForward)
            KeyEvent.KEYCODE_DPAD_UP -> fling(-step, scrollState.canScrollBackward)
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                if (lines.isNotEmpty()) {
                    logState.value = logState.value != true
                    onToggle.invoke()
                }
                lines.isNotEmpty()
            }
            else -> false
        }
    }

    private fun fling(delta: Float, canMove: Boolean): Boolean {
        if (canMove) scope.launch { tracker.fling(delta) }
        return canMove
    }
}
