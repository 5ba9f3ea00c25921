package unnamed;

import android.view.KeyEvent;

/**
 * A key handler that clicks (kind 5, UiUtils.StyledSwitch): the D-pad centre or Enter key, on release, runs
 * onClick and is used; other keys are left to the others.
 */
public final class ClearCallback implements Callback {
    public final int kind;
    public final Supplier2 onClick;

    public ClearCallback(int kind, Supplier2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
        int code = key.getKeyCode();
        boolean confirm = code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER;
        if (confirm && key.getAction() == KeyEvent.ACTION_UP) {
            onClick.invoke();
            return Boolean.TRUE;
        }
        return Boolean.valueOf(confirm);
    }
}
