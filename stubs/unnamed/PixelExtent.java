// Stands in for Coil's Dimension.Pixels: a side of value pixels (more than 0); ko1 is the class made.
package unnamed;

public class PixelExtent extends mo1 {
    public final int value;

    public PixelExtent(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PixelExtent && ((PixelExtent) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
