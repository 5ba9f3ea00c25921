/*
 * Wraps a HorizontalAlignment for cross-axis placement. Equality compares the alignments, the hash
 * uses only the alignment's bias, and readRecord delegates to align.
 */
package unnamed;

public final class HorizontalCrossAxis extends fn0 {
    public final HorizontalAlignment alignment;

    public HorizontalCrossAxis(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxis)) {
            return false;
        }
        HorizontalCrossAxis horizontalCrossAxis = (HorizontalCrossAxis) obj;
        return StringUtils3.nullSafeEquals(this.alignment, horizontalCrossAxis.alignment);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    /**
     * Passes the second int before the first to align, together with the layout direction; the
     * placeable and the last int do not affect the result.
     */
    @Override
    public final int readRecord(int i, int i2, e93 layoutDirection, lr4 placeable, int i3) {
        return this.alignment.align(i2, i, layoutDirection);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
    }
}
