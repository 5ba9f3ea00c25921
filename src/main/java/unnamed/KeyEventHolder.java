/*
 * Wraps an Android KeyEvent so that holders compare and hash by the wrapped event, and toString
 * prints it as KeyEvent(nativeKeyEvent=...).
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHolder {
    public final KeyEvent nativeKeyEvent;

    public KeyEventHolder(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyEventHolder) {
            return MediaDetailsKt.nullSafeEquals(this.nativeKeyEvent, ((KeyEventHolder) obj).nativeKeyEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences the event, so a null event throws here.
        return this.nativeKeyEvent.hashCode();
    }

    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
