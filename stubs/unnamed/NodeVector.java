// Stands in for Compose's MutableVector<T> under the name NodeVector: the typed view of the one vector class (see MutableVector).
package unnamed;

public class NodeVector<T> extends MutableVector {
    public NodeVector(T[] initial) {
        super(initial);
    }
}
