package unnamed;

import android.view.KeyEvent;

/**
 * A composed modifier factory, by kind. Kind 1 (ComposeHelpers3.RenderComponentItem's screen box):
 * the D-pad's menu key or a long press of the centre key asks to delete the component, by showing
 * the delete dialog (state true). Kind 4 is a composable: the resources list's empty line.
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
            case 4:
                // The resources list's empty line (PageContent), with neither resources nor components; modifier is the
                // item's scope.
                SheetHost.text(LocalizedStrings.stringResource("\u8fd8\u6ca1\u6709\u8d44\u6e90", "No resources yet", (Composer) composer), (Composer) composer);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("EmptyContent kind " + kind + " is not written");
        }
    }
}
