package unnamed;

import android.view.KeyEvent;

/**
 * A hero carousel page's callbacks (CarouselItemContent), by kind: 1 the focus callback, calling action when the selected
 * page takes the focus; 2 the page's key handler (onPreviewKeyEvent), calling action for the play key on the selected
 * page.
 */
public final class ActionBinding implements th2 {
    public final boolean selected;
    public final MutableInteractionSource interactionSource;
    public final kotlin.jvm.functions.Function0 action;
    public final int kind;

    public ActionBinding(boolean selected, MutableInteractionSource interactionSource, kotlin.jvm.functions.Function0 action, int kind) {
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        if (kind == 1) {
            if (selected && ((FocusState) value).isFocused()) {
                action.invoke();
            }
            return o57.a;
        }
        KeyEvent event = value instanceof KeyEventHolder ? ((KeyEventHolder) value).nativeKeyEvent : (KeyEvent) value;
        int code = event.getKeyCode();
        if (!selected || code != KeyEvent.KEYCODE_MEDIA_PLAY && code != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
            return Boolean.FALSE;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            action.invoke();
        }
        return Boolean.TRUE;
    }
}
