package unnamed;

import android.view.KeyEvent;

/**
 * A key event as a key handler receives it: the platform event it wraps.
 */
public final class Event {
    public final KeyEvent nativeEvent;

    public Event(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }

    public int getKeyCode() {
        return nativeEvent.getKeyCode();
    }

    public int getAction() {
        return nativeEvent.getAction();
    }
}
