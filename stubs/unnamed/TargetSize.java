// Stands in for Coil's Size: the width and height an image is loaded at; ORIGINAL (both undefined) keeps the source's size. d86 is the class made.
package unnamed;

public class TargetSize {
    public static final d86 ORIGINAL = new d86(lo1.a, lo1.a);

    public final Extent width;
    public final Extent height;

    public TargetSize(Extent width, Extent height) {
        this.width = width;
        this.height = height;
    }

    /** The pixels of a side, or max when it is undefined. */
    public static int pxOrElse(Extent side, int max) {
        return side instanceof PixelExtent ? ((PixelExtent) side).value : max;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TargetSize)) {
            return false;
        }
        TargetSize size = (TargetSize) other;
        return this.width.equals(size.width) && this.height.equals(size.height);
    }

    @Override
    public final int hashCode() {
        return this.width.hashCode() * 31 + this.height.hashCode();
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
