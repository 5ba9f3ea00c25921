package unnamed;

import android.view.KeyEvent;

/**
 * The Trakt sync switch's key handler (kind 9): Up goes to the account details while they can
 * scroll (else focus moves on as usual).
 */
public final class SyncKeyHandler implements ValueCallback {
    public final int kind;
    public final TraktAccountActions actions;
    public final StateValue canScroll;

    public SyncKeyHandler(int kind, TraktAccountActions actions, StateValue canScroll) {
        this.kind = kind;
        this.actions = actions;
        this.canScroll = canScroll;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
        if (key.getAction() == KeyEvent.ACTION_DOWN && key.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && (Boolean) canScroll.getValue()) {
            return actions.details.requestFocus();
        }
        return Boolean.FALSE;
    }
}
