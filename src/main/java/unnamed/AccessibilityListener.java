/*
 * Runs a refresh whenever accessibility turns on or off. Each state change posts the same refresh
 * runnable to the stored Handler, so the refresh runs on that handler's thread. The enabled flag
 * is ignored, so both directions trigger the same work.
 */
package unnamed;

import android.os.Handler;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final Handler handler;
    public final AccessibilityRefresh onChange;

    public AccessibilityListener(Handler handler, AccessibilityRefresh accessibilityRefresh) {
        this.handler = handler;
        this.onChange = accessibilityRefresh;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        this.handler.post(this.onChange);
    }
}
