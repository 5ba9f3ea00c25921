// Stands in for Compose's Rect: a rectangle of float edges.
package unnamed;

public class FloatRectData {
    public static final FloatRectData EMPTY = new FloatRectData(0f, 0f, 0f, 0f);
    public static final FloatRectData DEFAULT_RECT = EMPTY;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRectData(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getWidth() {
        return right - left;
    }

    public final float getHeight() {
        return bottom - top;
    }

    /** The size, as packed floats (width high). */
    public final long packedSize() {
        return ElapsedResult.of(right - left, bottom - top);
    }

    public final long getX() {
        return packedSize();
    }

    /** The top left corner, as a packed Offset. */
    public final long getY() {
        return ElapsedResult.of(left, top);
    }

    public final boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    public final FloatRectData translate(float dx, float dy) {
        return new FloatRectData(left + dx, top + dy, right + dx, bottom + dy);
    }

    public final boolean overlaps(FloatRectData other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FloatRectData)) {
            return false;
        }
        FloatRectData r = (FloatRectData) o;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0 && Float.compare(right, r.right) == 0 && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        // Edges print as Java float text, so 0.333f shows as 0.333, whereas Compose's Rect rounds
        // each edge to one decimal place and shows 0.3.
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
