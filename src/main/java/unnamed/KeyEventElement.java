package unnamed;

import android.view.KeyEvent;

/**
 * The key handler of a full-screen layer (ComposeBlock kind 15, SettingsItemKt.withElement puts it on
 * the layer's onKeyEvent): a confirm key (D-pad center, enter) released on the layer runs onKey, as a
 * click on its scrim would; consume tells whether such a key goes no further. Kind 0 is the only one.
 */
public final class KeyEventElement implements Callback {
    public final boolean consume;
    public final SimpleCallback onKey;
    public final int kind;

    public KeyEventElement(boolean consume, SimpleCallback onKey, int kind) {
        this.consume = consume;
        this.onKey = onKey;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
        if (!ClickableNode.isConfirmKey(key)) {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_UP) {
            onKey.invoke();
        }
        return Boolean.valueOf(consume);
    }
}
