// Stands in for Compose's node helpers under the merged name NodeUtils: popping a node work stack (MutableVector.removeLast or null), requireCoordinator and collectIsFocusedAsState.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The last node of the stack, removed; null for no stack or an empty one. */
    public static ModifierNode popOrNull(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** Whether the component of the source is focused (see InteractionStates). */
    public static State collectIsFocusedAsState(MutableInteractionSource source, Composer composer, int changed) {
        return InteractionStates.collectIsFocusedAsState(source, composer, changed);
    }

    /** The host view a node's layout node is attached to (requireOwner(node) as AndroidComposeView); the node must be attached. */
    public static ComposeHostView requireOwnerView(s34 node) {
        ComposeHostView owner = node.layoutNode != null ? node.layoutNode.owner : null;
        if (owner == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return owner;
    }

    /** The last node of the stack, removed, or null (see popOrNull). */
    public static ModifierNode pop(MutableVector stack) {
        return popOrNull(stack);
    }

    /** The coordinator the node is in, for a node kind (the node must be attached). */
    public static Coordinator requireCoordinator(s34 node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.coordinator;
    }
}
