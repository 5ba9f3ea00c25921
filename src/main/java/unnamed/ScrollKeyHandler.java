/*
 * Turns a D-pad press into a scroll of stepPx pixels or a focus move. It returns TRUE when it has
 * consumed the event and FALSE when it lets the event pass on.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * The Trakt account details' key handler: while they have focus, Up and Down scroll them by the
 * section spacing (through the scroll behaviour); Down at the end moves focus to the sync switch.
 */
public final class ScrollKeyHandler implements ValueCallback {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final aw5 scrollState;
    public final TraktAccountActions actions;
    public final MutableValueHolder focused;
    public final ScrollBehavior scrollBehavior;
    public final float stepPx;

    public ScrollKeyHandler(kotlinx.coroutines.CoroutineScope coroutineScope, aw5 scrollState, TraktAccountActions actions, MutableValueHolder focused,
            ScrollBehavior scrollBehavior, float stepPx) {
        this.coroutineScope = coroutineScope;
        this.scrollState = scrollState;
        this.actions = actions;
        this.focused = focused;
        this.scrollBehavior = scrollBehavior;
        this.stepPx = stepPx;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
        // Key-up events and any key while the details lack focus are passed on. Only presses
        // (ACTION_DOWN, which includes auto-repeats) reach the switch.
        if (!(Boolean) focused.getValue() || key.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // At the top, Up is not consumed, so ordinary focus search can move focus upward.
                if (!scrollState.getCanScrollBackward()) {
                    return Boolean.FALSE;
                }
                scrollBehavior.scroll(scrollState, -stepPx);
                return Boolean.TRUE;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (!scrollState.getCanScrollForward()) {
                    // At the end, the event counts as handled only as far as the sync control's
                    // requestFocus result says.
                    return actions.sync.requestFocus();
                }
                scrollBehavior.scroll(scrollState, stepPx);
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
