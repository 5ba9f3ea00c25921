// Stands in for Compose's ViewConfiguration as a layout node keeps it (LocalViewConfiguration): the host view's touch slop
// and long-press timeout.
package unnamed;

public class InsetsConfig {
    public long getLongPressTimeoutMillis() {
        return android.view.ViewConfiguration.getLongPressTimeout();
    }

    public float getTouchSlop() {
        return 8f;
    }

    /** The smallest size a touch target is given (48 dp by 48 dp), as a packed DpSize (width high, height low). */
    public long getMinimumTouchTargetSize() {
        long side = Float.floatToRawIntBits(48f) & 0xffffffffL;
        return (side << 32) | side;
    }
}
