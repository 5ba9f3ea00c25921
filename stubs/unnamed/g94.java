// Stands in for Compose's MutableVector under the name g94 (one vector: see MutableVector).
package unnamed;

public final class g94 extends MutableVector {
    public g94(Object[] initial) {
        super(initial);
    }
}
