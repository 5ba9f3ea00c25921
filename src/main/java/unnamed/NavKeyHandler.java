package unnamed;

import android.view.KeyEvent;

/**
 * The navigation bar's key handler (kind 3). While the screen is active, Down moves focus into
 * the content (resetFocus gives the screen's view focus, then the key goes on to the D-pad's focus
 * search, which takes it to the content below the bar); Back runs the exit action and goes on to
 * the screen's Back handler; other keys pass on.
 */
public final class NavKeyHandler implements Callback {
    public final boolean screenActive;
    public final Producer resetFocus;
    public final Callback onExitAction;
    public final int kind;

    public NavKeyHandler(boolean screenActive, Producer resetFocus, Callback onExitAction, int kind) {
        this.screenActive = screenActive;
        this.resetFocus = resetFocus;
        this.onExitAction = onExitAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        KeyEvent event = obj instanceof KeyEventHolder ? ((KeyEventHolder) obj).nativeKeyEvent : (KeyEvent) obj;
        if (!screenActive || event.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                resetFocus.produce();
                return Boolean.FALSE;
            case KeyEvent.KEYCODE_BACK:
                onExitAction.invoke(kotlin.Unit.INSTANCE);
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }
}
