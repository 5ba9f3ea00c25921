// Stands in for Compose's PaddingValues (PaddingValuesImpl): padding on four sides in dp; a start, b top, c end, d bottom, with the left and right sides resolved for a layout direction.
package unnamed;

public final class cl4 implements ContentPadding {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public cl4(float start, float top, float end, float bottom) {
        if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    /** The left padding in this direction. */
    public float a(e93 layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? a : c;
    }

    /** The right padding in this direction. */
    public float b(e93 layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? c : a;
    }

    public float c() {
        return b;
    }

    public float d() {
        return d;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof cl4)) {
            return false;
        }
        cl4 p = (cl4) o;
        return Float.compare(a, p.a) == 0 && Float.compare(b, p.b) == 0 && Float.compare(c, p.c) == 0 && Float.compare(d, p.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + rr1.c(a) + ", top=" + rr1.c(b) + ", end=" + rr1.c(c) + ", bottom=" + rr1.c(d) + ")";
    }
}
