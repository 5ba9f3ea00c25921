// Stands in for the offset functions of Compose animation's slideInHorizontally/slideOutHorizontally: a fixed distance in pixels (initialOffsetX), and the slide of a size (c33's packed width) to an offset (x = that distance, y = 0, packed as IntOffset is).
package unnamed;

public final class SlideOffset implements ValueCallback {
    private final int kind;
    private final int px;
    private final Callback offsetX;

    /** The distance function: every width gives px. */
    public SlideOffset(int px) {
        this.kind = 0;
        this.px = px;
        this.offsetX = null;
    }

    /** The slide (kind 1 enter, 3 exit): a size to the offset offsetX gives for its width. */
    public SlideOffset(int kind, Callback offsetX) {
        this.kind = kind;
        this.px = 0;
        this.offsetX = offsetX;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            return px;
        }
        long size = value instanceof c33 ? ((c33) value).a : ((Number) value).longValue();
        int x = ((Number) offsetX.invoke((int) (size >> 32))).intValue();
        return ((long) x << 32);
    }
}
