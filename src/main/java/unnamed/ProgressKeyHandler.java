package unnamed;

import android.view.KeyEvent;

/**
 * The progress slider's preview key handler (PlayerUiKt, kind 0): Down pressed on it runs onInteraction, which focuses the
 * control focused last under the bar (SkipSegmentContent: its key, else play) and takes the key when it did; other keys go on.
 */
public final class ProgressKeyHandler implements th2 {
    public final int kind;
    public final rh2 onInteraction;

    public ProgressKeyHandler(int kind, rh2 onInteraction) {
        this.kind = kind;
        this.onInteraction = onInteraction;
    }

    @Override
    public Object a(Object keyEvent) {
        KeyEvent event = ((KeyEventHolder) keyEvent).nativeKeyEvent;
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            return Boolean.TRUE.equals(onInteraction.invoke());
        }
        return Boolean.FALSE;
    }
}
