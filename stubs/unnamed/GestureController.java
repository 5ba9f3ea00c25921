// Stands in for the controller of a pointer-gesture box (Compose foundation's selection gestures) under the name GestureController:
// whether it takes gestures, its state, and what a drag's start, move and end do.
package unnamed;

public abstract class GestureController {
    public final Object state;

    protected GestureController(Object state) {
        this.state = state;
    }

    public abstract boolean isEnabled();

    public void onStart(Object position) {
    }

    public void onMove(Object change, Object delta) {
    }

    public void onEnd() {
    }
}
