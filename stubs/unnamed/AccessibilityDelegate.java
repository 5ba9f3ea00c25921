// Stands in for Compose's AndroidComposeViewAccessibilityDelegateCompat as its scroll events use it: the host's current semantics nodes by virtual id with their bounds, the focused and hovered virtual views, and the scroll ranges waiting to be sent.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AccessibilityDelegate {
    public static final int INVALID_ID = Integer.MIN_VALUE;

    public final ComposeHostView view;
    public int focusedId = INVALID_ID;
    public int hoveredId = INVALID_ID;
    public NodeInfoHolder focusedInfo;
    public NodeInfoHolder hoveredInfo;
    public final Map<Integer, ScrollAxisRange> pendingX = new HashMap<>();
    public final Map<Integer, ScrollAxisRange> pendingY = new HashMap<>();

    public AccessibilityDelegate(ComposeHostView view) {
        this.view = view;
    }

    /** The root node is the host view itself (View.NO_ID); every other node is its own id. */
    public int toVirtualId(int semanticsId) {
        return semanticsId == SemanticsAccessibility.of(view).root().id ? View.NO_ID : semanticsId;
    }

    /** The host's semantics nodes by virtual id, each with its bounds in the root. */
    public Map<Integer, NodeWithBounds> currentNodes() {
        LinkedHashMap<Integer, NodeWithBounds> nodes = new LinkedHashMap<>();
        collect(SemanticsAccessibility.of(view).root(), nodes);
        return nodes;
    }

    private void collect(SemanticsNode node, Map<Integer, NodeWithBounds> nodes) {
        float[] b = node.getBoundsInRoot();
        Rect bounds = new Rect(Math.round(b[0]), Math.round(b[1]), Math.round(b[2]), Math.round(b[3]));
        nodes.put(toVirtualId(node.id), new NodeWithBounds(node, bounds));
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    /** A node's bounds on the screen. */
    public Rect boundsOf(NodeWithBounds node) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(node.bounds);
        rect.offset(location[0], location[1]);
        return rect;
    }

    /** Tells accessibility services that the subtree of the node's semantics changed. */
    public void notifyChanged(PlaybackNode layoutNode) {
        ViewParent parent = view.getParent();
        if (parent == null || !view.isAttachedToWindow()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        event.setSource(view, toVirtualId(SemanticsNode.idOf(layoutNode)));
        parent.requestSendAccessibilityEvent(view, event);
    }
}
