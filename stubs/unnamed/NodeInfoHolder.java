// Stands in for AndroidX's AccessibilityNodeInfoCompat: a holder of the platform AccessibilityNodeInfo (p3 is its obfuscated name).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoHolder {
    public final AccessibilityNodeInfo info;

    public NodeInfoHolder(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
