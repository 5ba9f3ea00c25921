// Stands in for Compose's Rect helpers: Rect.roundToIntRect.
package unnamed;

public final class RectUtil {
    private RectUtil() {
    }

    /** The rect with each edge rounded to the nearest whole pixel. */
    public static IntRange2 toBounds(FloatRectData rect) {
        return new IntRange2(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
