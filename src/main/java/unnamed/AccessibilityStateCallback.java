package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

/**
 * Posted when the accessibility or touch exploration state changes (and once on attach): an
 * accessibility service that is on without touch exploration limits what the decor view exposes
 * to accessibility, which keeps D-pad navigation fast; limited records the last decision.
 */
public final class AccessibilityStateCallback implements AccessibilityRefresh, cd {
    public static volatile boolean limited;

    public final int id;
    public final View view;
    public final AccessibilityManager manager;

    public AccessibilityStateCallback(int id, View view, AccessibilityManager manager) {
        this.id = id;
        this.view = view;
        this.manager = manager;
    }

    @Override
    public final void run() {
        boolean limit = this.manager.isEnabled() && !this.manager.isTouchExplorationEnabled();
        limited = limit;
        this.view.setImportantForAccessibility(limit
                ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }
}
