package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

// Stands in for androidx.core AccessibilityNodeInfoCompat: the platform node it wraps.
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
