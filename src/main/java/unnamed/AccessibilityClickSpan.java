/*
 * Makes a clickable text span that, when clicked, asks the wrapped accessibility node to perform
 * its stored action, passing this span's id in the argument bundle so the node can tell which span
 * was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final int spanId;
    public final NodeInfoWrapper host;
    public final int action;

    public AccessibilityClickSpan(int i, NodeInfoWrapper nodeInfoWrapper, int i2) {
        this.spanId = i;
        this.host = nodeInfoWrapper;
        this.action = i2;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.info.performAction(this.action, bundle);
    }
}
