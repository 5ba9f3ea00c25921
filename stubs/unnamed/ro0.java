// Stands in for Compose's DelegatableNode helpers (DelegatableNodeKt: requireOwner, requireDensity (R), the child walk's addLayoutNodeChildren
// and pop) and Kotlin's MapsKt.getValue, merged under the obfuscated name ro0; Y is Guava's Lists.transform.
package unnamed;

import java.util.List;
import java.util.Map;

public final class ro0 {
    /** Guava's Lists.transform: list with function applied to each element (copied). */
    public static List Y(List list, java.util.function.Function function) {
        java.util.ArrayList result = new java.util.ArrayList(list.size());
        for (Object element : list) {
            result.add(function.apply(element));
        }
        return result;
    }

    private ro0() {
    }

    /** The host of the tree the node is attached to. */
    public static ComposeHostView S(s34 node) {
        return node.getNode().requireOwner();
    }

    /**
     * Pushes the chain heads of the node's child layout nodes, last child first, so a walk that
     * pops from the end visits the children in order.
     */
    public static void d(MutableVector stack, s34 node) {
        List<PlaybackNode> children = node.requireLayoutNode().getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.b(children.get(i).nodes.head);
        }
    }

    /** The last node of the vector, removed; null for no vector or an empty one. */
    public static s34 g(MutableVector stack) {
        if (stack == null || stack.m == 0) {
            return null;
        }
        return (s34) stack.removeAt(stack.m - 1);
    }

    /** The value of key; a missing key throws NoSuchElementException. */
    public static Object E(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }

    /** The density of the layout node the node is attached to (requireDensity), as J. */
    public static DensityRef R(s34 node) {
        return new DensityRef(node.requireLayoutNode().getDensity());
    }

    public static final class DensityRef {
        public final he1 J;

        DensityRef(he1 density) {
            this.J = density;
        }
    }
}
