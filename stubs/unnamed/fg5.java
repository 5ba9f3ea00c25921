// Stands in for Compose's semantics bounds tree under the obfuscated name fg5: the nodes by semantics id (a), their bounds as
// a long list (c: left/top, right/bottom packed per node) and each node's index into it (e).
package unnamed;

import android.util.SparseArray;

public final class fg5 {
    public final Nodes a = new Nodes();
    public final le c = new le();

    public int e(u93 node) {
        return a.indexOf(node) * 2;
    }

    /** The nodes by id; b(id) the node or null. */
    public static final class Nodes {
        private final SparseArray<u93> nodes = new SparseArray<>();

        public Object b(int id) {
            return nodes.get(id);
        }

        int indexOf(u93 node) {
            return nodes.indexOfValue(node);
        }
    }
}
