// Stands in for Coil's AsyncImagePainter.State.Error under the obfuscated name jo: the painter of the error image, if any (a), and the error result (b); ActionEvent is its other name and the class made.
package unnamed;

public abstract class jo extends mo {
    public final qj4 a;
    public final ErrorResult b;

    protected jo(qj4 painter, ErrorResult result) {
        this.a = painter;
        this.b = result;
    }

    @Override
    public final qj4 a() {
        return this.a;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof jo && ((jo) other).a == this.a && ((jo) other).b.equals(this.b);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.a) * 31 + this.b.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.a + ", result=" + this.b + ")";
    }
}
