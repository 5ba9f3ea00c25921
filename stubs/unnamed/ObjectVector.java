// Stands in for Compose's MutableVector under the name ObjectVector (one vector: see MutableVector).
package unnamed;

public final class ObjectVector extends MutableVector {
    public ObjectVector(Object[] initial) {
        super(initial);
    }
}
