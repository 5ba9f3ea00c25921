// Stands in for Compose's TraversableNode and traverseDescendants: the modifier nodes below a node (after it in its own chain, then
// in the layout nodes under its own, depth first) whose traverse key is the key, handed to a visitor that says how to go on.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** TraversableNode: a node found by its traverse key. */
    public interface Traversable {
        Object getTraverseKey();
    }

    /** TraverseDescendantsAction: what the visitor returns. */
    public enum Action {
        CONTINUE,
        SKIP_SUBTREE,
        CANCEL
    }

    public static void traverseDescendants(DelegatableNode node, Object key, Function1 visitor) {
        s34 start = (s34) node;
        for (s34 n = start.child; n != null; n = n.child) {
            Action action = visit(n, key, visitor);
            if (action == Action.CANCEL) {
                return;
            }
        }
        if (start.layoutNode != null) {
            for (PlaybackNode child : start.layoutNode.getChildren()) {
                if (!traverseLayout(child, key, visitor)) {
                    return;
                }
            }
        }
    }

    /** The layout node's chain, then its children unless a node skipped them: false when the traversal was cancelled. */
    private static boolean traverseLayout(PlaybackNode layout, Object key, Function1 visitor) {
        boolean skip = false;
        for (s34 n = layout.nodes.head; n != null; n = n.child) {
            Action action = visit(n, key, visitor);
            if (action == Action.CANCEL) {
                return false;
            }
            skip |= action == Action.SKIP_SUBTREE;
        }
        if (!skip) {
            for (PlaybackNode child : layout.getChildren()) {
                if (!traverseLayout(child, key, visitor)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static Action visit(s34 n, Object key, Function1 visitor) {
        if (n instanceof Traversable && key.equals(((Traversable) n).getTraverseKey())) {
            Object result = visitor.invoke(n);
            return result instanceof Action ? (Action) result : Action.CONTINUE;
        }
        return Action.CONTINUE;
    }
}
