package unnamed;

import android.view.KeyEvent;

/** A media card's key handler (kind 1): holding the centre key (a repeat of it) is the long click, which runs onLongClick. */
public final class CallbackLambda implements th2 {
    public final int kind;
    public final rh2 onLongClick;

    public CallbackLambda(int kind, rh2 onLongClick) {
        this.kind = kind;
        this.onLongClick = onLongClick;
    }

    @Override
    public Object a(Object event) {
        KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
        boolean confirm = key.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || key.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        if (confirm && key.getAction() == KeyEvent.ACTION_DOWN && key.getRepeatCount() == 1 && onLongClick != null) {
            onLongClick.invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
