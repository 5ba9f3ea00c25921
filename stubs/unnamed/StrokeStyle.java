// Stands in for Compose's Stroke under the name StrokeStyle: the style that strokes a shape's outline (width in pixels, miter limit, cap 0 butt 1 round 2 square, join 0 miter 1 round 2 bevel).
package unnamed;

public final class StrokeStyle extends AppUtils2 {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    /** The constructor with defaults: a set bit of mask takes the default of its parameter (bit 0 width 0, bit 1 miter 4, bit 2 cap butt, bit 3 join miter, bit 4 no path effect). */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this((mask & 1) != 0 ? 0f : width, (mask & 2) != 0 ? 4f : miter, (mask & 4) != 0 ? 0 : cap, (mask & 8) != 0 ? 0 : join);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle other = (StrokeStyle) o;
        return width == other.width && miter == other.miter && cap == other.cap && join == other.join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + width + ", miter=" + miter + ", cap=" + cap + ", join=" + join + ", pathEffect=null)";
    }
}
