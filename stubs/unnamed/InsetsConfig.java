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
}
