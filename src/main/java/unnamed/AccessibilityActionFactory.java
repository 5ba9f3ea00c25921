/*
 * Returns an accessibility action obtained from AccessibilityActions and holds no state of its
 * own.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityActionFactory {
    public static AccessibilityNodeInfo.AccessibilityAction createAction() {
        return AccessibilityActions.obtain();
    }
}
