// Stands in for androidx's AccessibilityNodeProviderApi26 under the obfuscated name r3: the API 19 provider (NodeProviderAdapter) plus
// addExtraDataToAccessibilityNodeInfo, which the compat host answers with nothing.
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class r3 extends NodeProviderAdapter {
    public r3(TypedHolder host) {
        super(host);
    }

    @Override
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    }
}
