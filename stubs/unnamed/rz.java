// Stands in for Compose's BiasAlignment.Vertical (an Alignment.Vertical): a bias from -1 (top) to 1 (bottom), as a and bias; through VerticalAlignment it is the served Alignment.Vertical, so Compose's own Row takes it too.
package unnamed;

public class rz implements VerticalAlignment {
    public static final rz Top = new rz(-1f);
    public static final rz CenterVertically = new rz(0f);
    public static final rz Bottom = new rz(1f);

    public final float a;
    public final float bias;

    public rz(float bias) {
        this.a = bias;
        this.bias = bias;
    }

    /** The offset of content of the size within the space. */
    public final int a(int size, int space) {
        return Math.round((space - size) / 2f * (1f + bias));
    }

    public final int align(int size, int space) {
        return a(size, space);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof rz && Float.compare(((rz) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Vertical(bias=" + bias + ")";
    }
}
