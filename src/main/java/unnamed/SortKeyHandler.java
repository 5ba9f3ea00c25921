/*
 * Handles D-pad presses on the episode range navigator's sort button, returning TRUE when the key
 * is consumed and FALSE to let it pass on. Only key-down events count. Each consumed key first
 * stamps lastMoveTime with the uptime clock, then acts through callbacks held in value holders,
 * which are read at press time so the latest ones run.
 */
package unnamed;

import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * The episode range navigator's sort button keys: Up leaves the navigator (onExitUp), Right goes
 * on to the range tabs (the focus move), and with wrapFocus Left selects the selected range again
 * (onGroupSelected with it). Each handled key counts as a move.
 */
public final class SortKeyHandler implements ValueCallback {
    public final NoArgCallback focusAction;
    public final boolean wrapFocus;
    public final LongStateHolder lastMoveTime;
    public final MutableValueHolder sortFocused;
    public final MutableValueHolder onExitUp;
    public final MutableValueHolder onGroupSelected;
    public final MutableValueHolder clampedIndex;

    public SortKeyHandler(NoArgCallback focusAction, boolean wrapFocus, LongStateHolder lastMoveTime, MutableValueHolder sortFocused,
            MutableValueHolder onExitUp, MutableValueHolder onGroupSelected, MutableValueHolder clampedIndex) {
        this.focusAction = focusAction;
        this.wrapFocus = wrapFocus;
        this.lastMoveTime = lastMoveTime;
        this.sortFocused = sortFocused;
        this.onExitUp = onExitUp;
        this.onGroupSelected = onGroupSelected;
        this.clampedIndex = clampedIndex;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
        // Releases and other actions return FALSE, so a press and its release trigger one action,
        // not two.
        if (key.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                lastMoveTime.setLongValue(SystemClock.uptimeMillis());
                ((kotlin.jvm.functions.Function0) onExitUp.getValue()).invoke();
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                lastMoveTime.setLongValue(SystemClock.uptimeMillis());
                // Sort drops its focused flag before focusAction moves focus on to the range tabs.
                sortFocused.setValue(Boolean.FALSE);
                focusAction.invoke();
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Without wrapFocus, Left is not consumed and focus can move the usual way.
                if (!wrapFocus) {
                    return Boolean.FALSE;
                }
                lastMoveTime.setLongValue(SystemClock.uptimeMillis());
                ((kotlin.jvm.functions.Function1) onGroupSelected.getValue()).invoke(clampedIndex.getValue());
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
