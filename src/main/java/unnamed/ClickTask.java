package unnamed;

import android.view.KeyEvent;
import java.util.List;

/**
 * The key handler of one tab of the main screen's bar (OverlayContentLambda's tab row): Right on the last tab moves the
 * focus to the item after the tabs (next, the search page's target) and Left on the first runs onEdge when given; other
 * keys go on to the focus system. It answers whether it used the key.
 */
public final class ClickTask implements Callback {
    public final Supplier2 onEdge;
    public final List tabs;
    public final int index;
    public final FocusRequester next;
    public final java.util.Map targets;

    public ClickTask(Supplier2 onEdge, List tabs, int index, FocusRequester next, java.util.Map targets) {
        this.onEdge = onEdge;
        this.tabs = tabs;
        this.index = index;
        this.next = next;
        this.targets = targets;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = event instanceof KeyEventHolder ? ((KeyEventHolder) event).nativeKeyEvent : event instanceof KeyEvent ? (KeyEvent) event : null;
        if (key == null || key.getAction() != KeyEvent.ACTION_DOWN) {
            return Boolean.FALSE;
        }
        if (key.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT && index == tabs.size() - 1 && next != null) {
            return next.requestFocus();
        }
        if (key.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT && index == 0 && onEdge != null) {
            onEdge.invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
