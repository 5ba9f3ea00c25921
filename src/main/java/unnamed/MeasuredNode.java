/*
 * Measured layout node that keeps its measured size packed into one long, with width in the high
 * 32 bits and height in the low 32. setSize and setConstraints recompute the placed size and
 * centering offset through updateOffset, and only when their value actually changes.
 */
package unnamed;

public abstract class MeasuredNode extends lr4 {
    public int getMeasuredHeight() {
        return (int) (this.packedSize & 4294967295L);
    }

    public int getMeasuredWidth() {
        return (int) (this.packedSize >> 32);
    }

    // Coerces the measured size into the constraints and centers the content in the result.
    public final void updateOffset() {
        this.width = kotlin.ranges.RangesKt.coerceIn((int) (this.packedSize >> 32), ConstraintsHolder.minWidth(this.constraints), ConstraintsHolder.maxWidth(this.constraints));
        int iCoerceInInt = this.height = kotlin.ranges.RangesKt.coerceIn((int) (this.packedSize & 4294967295L), ConstraintsHolder.minHeight(this.constraints), ConstraintsHolder.maxHeight(this.constraints));
        int width = this.width;
        long packedSize = this.packedSize;
        this.k = width;
        this.l = iCoerceInInt;
        // Each half of the offset is half of the coerced size minus the measured size. Height is
        // masked to the low 32 bits so a negative value cannot overwrite width. For example, a
        // measured size of 100x40 with a minimum width of 120 and a maximum height of 30 gives a
        // size of 120x30 and an offset of (10, -5).
        this.offset = (long) ((width - (int) (packedSize >> 32)) / 2) << 32 | 4294967295L & (iCoerceInInt - (int) (packedSize & 4294967295L)) / 2;
    }

    public void place(long position, float zIndex, GraphicsLayerHandle layer) {
        // Places at the given position and z-index with no graphics layer. The layer argument is
        // not forwarded.
        placeAt(position, zIndex, null);
    }

    public final void setSize(long j) {
        if (!Offset.packedEquals(this.packedSize, j)) {
            this.packedSize = j;
            updateOffset();
        }
    }

    public final void setConstraints(long constraints) {
        if (!ConstraintsHolder.constraintsEqual(this.constraints, constraints)) {
            this.constraints = constraints;
            updateOffset();
        }
    }

}
