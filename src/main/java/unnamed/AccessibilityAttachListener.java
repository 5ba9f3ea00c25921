package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

/**
 * Keeps MainActivity's accessibility listeners registered while its decor view is attached: on
 * attach it adds both listeners and posts the refresh once; on detach it removes them and drops a
 * pending refresh.
 */
public final class AccessibilityAttachListener implements View.OnAttachStateChangeListener {
    public final AccessibilityManager manager;
    public final AccessibilityListener listener;
    public final TouchExplorationListener touchListener;
    public final Handler handler;
    public final Runnable refresh;

    public AccessibilityAttachListener(AccessibilityManager manager, AccessibilityListener listener,
            TouchExplorationListener touchListener, Handler handler, Runnable refresh) {
        this.manager = manager;
        this.listener = listener;
        this.touchListener = touchListener;
        this.handler = handler;
        this.refresh = refresh;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        this.manager.addAccessibilityStateChangeListener(this.listener);
        this.manager.addTouchExplorationStateChangeListener(this.touchListener);
        this.handler.post(this.refresh);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.handler.removeCallbacks(this.refresh);
        this.manager.removeAccessibilityStateChangeListener(this.listener);
        this.manager.removeTouchExplorationStateChangeListener(this.touchListener);
    }
}
