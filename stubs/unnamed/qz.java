// Stands in for Compose's BiasAlignment.Horizontal (an Alignment.Horizontal): a bias from -1 (start) to 1 (end); HorizontalAlignment and LayoutNodeHandle are its other names, and a, bias its bias under both.
package unnamed;

public class qz {
    public final float a;
    public final float bias;

    public qz(float bias) {
        this.a = bias;
        this.bias = bias;
    }

    /** The offset of content of the size within the space, mirrored in right-to-left layouts. */
    public final int a(int size, int space, e93 layoutDirection) {
        float center = (space - size) / 2f;
        float resolved = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round(center * (1f + resolved));
    }

    public final int align(int size, int space, e93 layoutDirection) {
        return a(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof qz && Float.compare(((qz) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
