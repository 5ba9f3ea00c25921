package unnamed;

import android.view.KeyEvent;

/** The Trakt account actions' preview key handler (kind 2): Up from the actions goes back to the sync switch. */
public final class AccountActionKeyHandler implements ValueCallback {
    public final TraktAccountActions actions;
    public final int kind;

    public AccountActionKeyHandler(TraktAccountActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
        if (key.getAction() == KeyEvent.ACTION_DOWN && key.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            return actions.sync.requestFocus();
        }
        return Boolean.FALSE;
    }
}
