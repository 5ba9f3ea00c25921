// Stands in for androidx.core AccessibilityNodeInfoCompat.Api34Impl (the scroll-in-direction action).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActions {
    public static AccessibilityNodeInfo.AccessibilityAction obtain() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
