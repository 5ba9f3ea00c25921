// Stands in for Compose's AndroidComposeViewAccessibilityDelegateCompat: the accessibility view of a host's semantics tree, one virtual view per semantics node (merged as a screen reader sees them), with its text, description, focus, bounds and click and focus actions.
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SemanticsAccessibility extends AccessibilityNodeProvider {
    private static final Map<ComposeHostView, SemanticsAccessibility> PROVIDERS = new WeakHashMap<>();

    /** The provider of a host (one each, made when first asked for). */
    public static SemanticsAccessibility of(ComposeHostView host) {
        synchronized (PROVIDERS) {
            return PROVIDERS.computeIfAbsent(host, SemanticsAccessibility::new);
        }
    }

    public final ComposeHostView host;

    public SemanticsAccessibility(ComposeHostView host) {
        this.host = host;
    }

    /** The root of the merged semantics tree. */
    public SemanticsNode root() {
        return SemanticsNode.of(host.root, true);
    }

    /** The semantics node of a virtual view id (HOST_VIEW_ID is the root), or null. */
    public SemanticsNode find(int virtualViewId) {
        SemanticsNode root = root();
        return virtualViewId == HOST_VIEW_ID ? root : find(root, virtualViewId);
    }

    private static SemanticsNode find(SemanticsNode node, int id) {
        if (node.id == id) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        SemanticsNode node = find(virtualViewId);
        if (node == null) {
            return null;
        }
        AccessibilityNodeInfo info;
        if (virtualViewId == HOST_VIEW_ID) {
            info = AccessibilityNodeInfo.obtain(host);
            host.onInitializeAccessibilityNodeInfo(info);
        } else {
            info = AccessibilityNodeInfo.obtain(host, virtualViewId);
            SemanticsNode parent = node.getParent();
            if (parent == null || parent.layoutNode == host.root) {
                info.setParent(host);
            } else {
                info.setParent(host, parent.id);
            }
            float[] b = node.getBoundsInRoot();
            int[] at = new int[2];
            host.getLocationOnScreen(at);
            info.setBoundsInScreen(new Rect(Math.round(b[0]) + at[0], Math.round(b[1]) + at[1], Math.round(b[2]) + at[0], Math.round(b[3]) + at[1]));
            info.setPackageName(host.getContext().getPackageName());
            // Every virtual view is marked visible to the user here, whereas Compose works this
            // out from whether the node is hidden or transparent.
            info.setVisibleToUser(true);
            describe(node, info);
        }
        for (SemanticsNode child : node.getChildren()) {
            if (!child.unmergedConfig.contains(SemanticsProperties.INVISIBLE_TO_USER)) {
                info.addChild(host, child.id);
            }
        }
        return info;
    }

    /** Puts a node's properties on its virtual view. */
    private void describe(SemanticsNode node, AccessibilityNodeInfo info) {
        SemanticsConfig config = node.getConfig();
        // Each node gets this class name unless it holds editable text, whereas Compose also picks
        // the class name from the node's role.
        info.setClassName("android.view.View");
        CharSequence editable = (CharSequence) config.getOrNull(SemanticsProperties.EDITABLE_TEXT);
        List<?> texts = (List<?>) config.getOrNull(SemanticsProperties.TEXT);
        if (editable != null) {
            info.setText(editable);
            info.setEditable(true);
            info.setClassName("android.widget.EditText");
        } else if (texts != null && !texts.isEmpty()) {
            info.setText(join(texts));
        }
        List<?> descriptions = (List<?>) config.getOrNull(SemanticsProperties.CONTENT_DESCRIPTION);
        if (descriptions != null && !descriptions.isEmpty()) {
            info.setContentDescription(join(descriptions));
        }
        info.setEnabled(!config.contains(SemanticsProperties.DISABLED));
        if (config.contains(SemanticsActionKeys.REQUEST_FOCUS) || config.contains(SemanticsProperties.FOCUSED)) {
            info.setFocusable(true);
        }
        info.setFocused(Boolean.TRUE.equals(config.getOrNull(SemanticsProperties.FOCUSED)) || holdsFocus(node));
        if (config.contains(SemanticsActionKeys.ON_CLICK)) {
            info.setClickable(true);
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        }
        if (config.contains(SemanticsActionKeys.ON_LONG_CLICK)) {
            info.setLongClickable(true);
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
        }
        if (Boolean.TRUE.equals(config.getOrNull(SemanticsProperties.SELECTED))) {
            info.setSelected(true);
        }
    }

    private static String join(List<?> values) {
        StringBuilder out = new StringBuilder();
        for (Object v : values) {
            if (v != null) {
                out.append(out.length() > 0 ? ", " : "").append(v);
            }
        }
        return out.toString();
    }

    /**
     * Whether the node is the one the focused target shows in: the nearest node around it that
     * merges its descendants, else the nearest with semantics.
     */
    private boolean holdsFocus(SemanticsNode node) {
        df2 focused = host.focusOwner.getActiveFocusTarget();
        if (focused == null || focused.layoutNode == null) {
            return false;
        }
        PlaybackNode nearest = null;
        for (PlaybackNode n = focused.layoutNode; n != null; n = n.getParentNode()) {
            SemanticsConfig config = SemanticsNode.collapsedSemantics(n);
            if (config != null && config.merging) {
                return n == node.layoutNode;
            }
            if (config != null && nearest == null) {
                nearest = n;
            }
        }
        return nearest == node.layoutNode;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        SemanticsNode node = find(virtualViewId);
        if (node == null) {
            return false;
        }
        Object key;
        // Only click, long click and focus are handled, so any other action returns false here,
        // whereas Compose's delegate also performs accessibility focus, scrolling, text and other
        // semantics actions.
        switch (action) {
            case AccessibilityNodeInfo.ACTION_CLICK:
                key = SemanticsActionKeys.ON_CLICK;
                break;
            case AccessibilityNodeInfo.ACTION_LONG_CLICK:
                key = SemanticsActionKeys.ON_LONG_CLICK;
                break;
            case AccessibilityNodeInfo.ACTION_FOCUS:
                key = SemanticsActionKeys.REQUEST_FOCUS;
                break;
            default:
                return false;
        }
        SemanticsAction semanticsAction = (SemanticsAction) node.getConfig().getOrNull(key);
        return semanticsAction != null && semanticsAction.perform();
    }
}
