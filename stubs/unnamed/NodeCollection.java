// Stands in for Compose's MutableVector.asMutableList under the name NodeCollection: a list view of a node vector.
package unnamed;

import java.util.AbstractList;

public final class NodeCollection extends AbstractList {
    public final MutableVector vector;

    public NodeCollection(MutableVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        return vector.get(index);
    }

    @Override
    public int size() {
        return vector.size;
    }
}
