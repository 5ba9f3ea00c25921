// Stands in for Coil's ConstraintsSizeResolver under the name LayoutHostImpl: the size resolver of a subcompose image, which loads at the size its BoxWithConstraints offers (setBounds hands it the box's constraints).
package unnamed;

public final class LayoutHostImpl implements i86 {
    /** The box's constraints (packed as ConstraintsHolder packs them); 0 until the box is measured. */
    private volatile long constraints;
    private volatile boolean measured;

    public void setBounds(long constraints) {
        this.constraints = constraints;
        this.measured = true;
    }

    /**
     * The size to load at: each bounded side at its largest pixels, an unbounded (or zero) side
     * undefined; before the box is measured, the original size.
     */
    @Override
    public Object f(nz0 continuation) {
        if (!measured) {
            return TargetSize.ORIGINAL;
        }
        long c = constraints;
        return new d86(side(ConstraintsHolder.hasBoundedWidth(c), ConstraintsHolder.maxWidth(c)),
                side(ConstraintsHolder.hasBoundedHeight(c), ConstraintsHolder.maxHeight(c)));
    }

    private static Extent side(boolean bounded, int max) {
        return bounded && max > 0 ? new PixelExtent(max) : lo1.a;
    }
}
