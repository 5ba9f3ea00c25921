// Stands in for Compose's PointerEvent under the name PointerInput: a pointer event and the MotionEvent it was made
// from (null for an event that no MotionEvent carries), which interop views are handed; consume marks it used.
package unnamed;

import android.view.MotionEvent;

public final class PointerInput {
    private final MotionEvent motionEvent;

    public PointerInput(MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }

    public MotionEvent motionEvent() {
        return motionEvent;
    }

    private boolean consumed;

    /** Marks the event used, so later handlers of the pass leave it. */
    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
