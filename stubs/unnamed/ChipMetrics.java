// Stands in for TV Material's chip paddings under the name ChipMetrics: the space before and after a chip's label, in dp.
package unnamed;

public final class ChipMetrics {
    public static final float leadingInset = 8.0F;
    public static final float trailingInset = 8.0F;

    private ChipMetrics() {
    }
}
