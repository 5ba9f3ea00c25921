package unnamed;

/** Helpers on nodes: whether a focus target takes part in focus search, and a markup node's int attribute. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Compose's FocusTargetNode.isEligibleForFocusSearch: attached, on a layout node that is attached and placed. */
    public static boolean isEligibleForFocus(df2 node) {
        if (!node.isAttached()) {
            return false;
        }
        PlaybackNode layoutNode = node.requireLayoutNode();
        return layoutNode.isAttached() && layoutNode.isPlaced();
    }

    /** The attribute as an int (trimmed), or null when it is missing or not a number. */
    public static Integer getIntAttribute(AttributeNode node, String name) {
        String value = node.attr(name);
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
