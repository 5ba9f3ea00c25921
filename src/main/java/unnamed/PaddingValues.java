/*
 * Holds four padding amounts, checked to be non-negative, and resolves start and end against a
 * layout direction, with value equality over all four.
 */
package unnamed;

public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & evaluates all four comparisons; a NaN also fails its comparison,
        // so it reaches Checks.require like a negative value, after the fields are assigned.
        if (!((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f))) {
            Checks.require("Padding must be non-negative");
        }
    }

    /**
     * For any direction other than e93.Ltr the sides swap, so getStart returns end and getEnd
     * returns start.
     */
    public final float getStart(e93 layoutDirection) {
        return layoutDirection == e93.Ltr ? this.start : this.end;
    }

    public final float getEnd(e93 layoutDirection) {
        return layoutDirection == e93.Ltr ? this.end : this.start;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PaddingValues) {
            PaddingValues paddingValues = (PaddingValues) other;
            return rr1.b(this.start, paddingValues.start) && rr1.b(this.top, paddingValues.top) && rr1.b(this.end, paddingValues.end) && rr1.b(this.bottom, paddingValues.bottom);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order start, top, end, bottom, the same fields equals
        // compares.
        return Float.hashCode(this.bottom) + Formatter.combine(this.end, Formatter.combine(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return Formatter.joinSuffix(Formatter.joinPrefix("PaddingValues(start=", rr1.c(this.start), ", top=", rr1.c(this.top), ", end="), rr1.c(this.end), ", bottom=", rr1.c(this.bottom), ")");
    }
}
