// Stands in for Coil's AsyncImagePainter.State.Empty under the obfuscated name io_2: nothing requested yet; a is the one instance.
package unnamed;

public final class io_2 extends mo {
    public static final io_2 a = new io_2();

    private io_2() {
    }

    @Override
    public qj4 a() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
