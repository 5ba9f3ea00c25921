// Stands in for Compose's Rect under the name BoundsRect (see FloatRectData).
package unnamed;

public class BoundsRect extends FloatRectData {
    public static final BoundsRect ZERO = new BoundsRect(0f, 0f, 0f, 0f);

    public BoundsRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
