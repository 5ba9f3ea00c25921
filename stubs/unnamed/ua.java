// Stands in for Compose's BiasAlignment (an Alignment; TimeResolver is the Alignment's first-commit name): horizontal (a) and vertical (b) biases from -1 to 1.
package unnamed;

public class ua implements TimeResolver {
    public static final ua TopStart = new ua(-1f, -1f);
    public static final ua TopCenter = new ua(0f, -1f);
    public static final ua TopEnd = new ua(1f, -1f);
    public static final ua CenterStart = new ua(-1f, 0f);
    public static final ua Center = new ua(0f, 0f);
    public static final ua CenterEnd = new ua(1f, 0f);
    public static final ua BottomStart = new ua(-1f, 1f);
    public static final ua BottomCenter = new ua(0f, 1f);
    public static final ua BottomEnd = new ua(1f, 1f);

    public final float a;
    public final float b;

    public ua(float horizontalBias, float verticalBias) {
        this.a = horizontalBias;
        this.b = verticalBias;
    }

    /** The offset (x high, y low) of content of the size within the space, both packed IntSizes. */
    public final long align(long size, long space, e93 layoutDirection) {
        float cx = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float cy = ((int) space - (int) size) / 2f;
        float h = layoutDirection == LayoutDirection.Ltr ? a : -a;
        int x = Math.round(cx * (1f + h));
        int y = Math.round(cy * (1f + b));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** The alignment as the first commit's TimeResolver name reads it. */
    @Override
    public long resolve(long size, long space, LayoutDirection layoutDirection) {
        return align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ua && Float.compare(((ua) o).a, a) == 0 && Float.compare(((ua) o).b, b) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + a + ", verticalBias=" + b + ")";
    }
}
