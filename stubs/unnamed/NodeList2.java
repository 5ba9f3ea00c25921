// Stands in for Compose's MutableVector under the name NodeList2 (one vector: see MutableVector).
package unnamed;

public final class NodeList2 extends MutableVector {
    public NodeList2(Object[] initial) {
        super(initial);
    }
}
