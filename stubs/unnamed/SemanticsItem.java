// Stands in for Compose's SemanticsNode under the name SemanticsItem: every semantics node is one (see SemanticsNode).
package unnamed;

import java.util.List;

public abstract class SemanticsItem {
    /** The children with the defaults of the arguments whose bit the mask sets (see SemanticsNode.getChildren). */
    public static List collectChildren(int mask, SemanticsItem node) {
        SemanticsNode n = (SemanticsNode) node;
        return n.getChildren((mask & 1) != 0 && !n.mergingEnabled, false);
    }
}
