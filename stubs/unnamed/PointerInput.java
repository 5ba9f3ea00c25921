// Stands in for Compose's PointerEvent under the name PointerInput: a pointer event and the MotionEvent it was made
// from (null for an event that no MotionEvent carries), which interop views are handed.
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
}
