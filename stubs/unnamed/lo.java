// Stands in for Coil's AsyncImagePainter.State.Success under the obfuscated name lo: the painter of the image loaded (a) and the success it came from (b); DialogEvent and SuccessState are its other names, SuccessState the class made.
package unnamed;

public abstract class lo extends mo {
    public final qj4 a;
    public final LoadSuccess b;

    protected lo(qj4 painter, LoadSuccess result) {
        this.a = painter;
        this.b = result;
    }

    @Override
    public final qj4 a() {
        return this.a;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof lo && ((lo) other).a == this.a && ((lo) other).b.equals(this.b);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.a) * 31 + this.b.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.a + ", result=" + this.b + ")";
    }
}
