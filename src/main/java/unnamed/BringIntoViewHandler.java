package unnamed;

import android.view.KeyEvent;
import androidx.compose.runtime.State;

/**
 * The key handler of AppUtils.InfoTile's text: D-pad up and down move the text by one step
 * (offset pixels) while it can move that way, and the press is consumed; at either end the press
 * goes on, so that focus can leave the tile.
 */
public final class BringIntoViewHandler implements th2 {
    public final PersistentValueState state;
    public final String text;
    public final Object scope;
    public final State textState;
    public final m27 requester;
    public final float offset;

    public BringIntoViewHandler(PersistentValueState state, String text, Object scope, State textState, m27 requester, float offset) {
        this.state = state;
        this.text = text;
        this.scope = scope;
        this.textState = textState;
        this.requester = requester;
        this.offset = offset;
    }

    @Override
    public Object a(Object event) {
        KeyEvent key = ((KeyEventHolder) event).nativeKeyEvent;
        int code = key.getKeyCode();
        float delta = code == KeyEvent.KEYCODE_DPAD_DOWN ? offset : code == KeyEvent.KEYCODE_DPAD_UP ? -offset : 0f;
        if (delta == 0f || !requester.canScrollBy(delta)) {
            return Boolean.FALSE;
        }
        if (key.getAction() == KeyEvent.ACTION_DOWN) {
            requester.scrollBy(delta);
        }
        return Boolean.TRUE;
    }
}
