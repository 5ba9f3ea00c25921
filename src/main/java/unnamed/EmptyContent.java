package unnamed;

import android.view.KeyEvent;

/**
 * A composed modifier factory, by kind. Kind 1 (ComposeHelpers3.RenderComponentItem's screen box):
 * the D-pad's menu key or a long press of the centre key asks to delete the component, by showing
 * the delete dialog (state true).
 */
public final class EmptyContent implements ii2 {
    public final d94 state;
    public final int kind;

    public EmptyContent(d94 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object modifier, Object composer, Object changed) {
        switch (kind) {
            case 1:
                return KeyModifiers.onPreviewKeyEvent((androidx.compose.ui.Modifier) modifier, event -> {
                    KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
                    boolean asks = key.getAction() == KeyEvent.ACTION_DOWN && (key.getKeyCode() == KeyEvent.KEYCODE_MENU
                            || key.isLongPress() && (key.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || key.getKeyCode() == KeyEvent.KEYCODE_ENTER));
                    if (asks) {
                        state.setValue(Boolean.TRUE);
                    }
                    return asks;
                });
            default:
                throw new IllegalStateException("EmptyContent kind " + kind + " is not written");
        }
    }
}
