// Stands in for the extent a progress indicator's bounds are scaled from (BoundsSupplier variant 0: fraction times length, in pixels).
package unnamed;

public class ViewportSize {
    public final float length;

    public ViewportSize(float length) {
        this.length = length;
    }
}
