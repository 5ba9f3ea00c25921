// Stands in for the danmaku engine's layout component of an item: its measured width, whether it is placed, and its offsets set through a property delegate (placer, keyed by AXES).
package unnamed;

public final class DanmakuLayoutState {
    /** The delegated properties; index 4 is the horizontal offset that the centring renderer sets. */
    public static final String[] AXES = {"width", "height", "y", "placed", "x"};

    public boolean placed;
    public float width;
    public float x;
    public float y;
    public final OffsetDelegate placer = (state, property, value) -> {
        DanmakuLayoutState target = (DanmakuLayoutState) state;
        if ("y".equals(property)) {
            target.y = value;
        } else {
            target.x = value;
        }
    };

    public float measuredSize() {
        return width;
    }
}
