// Stands in for jsoup's Node under the obfuscated name xd4: a node of an HTML tree with its children; a walks the tree with a visitor.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class xd4 {
    public xd4 parent;
    public final List<xd4> children = new ArrayList<>();

    public xd4 appendChild(xd4 child) {
        child.parent = this;
        children.add(child);
        return this;
    }

    /** Depth-first: visitor.u on entering each node, visitor.c on leaving it. */
    public void a(qe4 visitor, int depth) {
        visitor.u(this, depth);
        for (xd4 child : children) {
            child.a(visitor, depth + 1);
        }
        visitor.c(this, depth);
    }
}
