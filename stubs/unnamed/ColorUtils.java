// Stands in for Compose's Color under the name ColorUtils: the box every other colour name can hold (one colour box: see ol0).
package unnamed;

public class ColorUtils extends ColorValue {
    public ColorUtils(long color) {
        super(color);
    }

    // Color.Transparent and Color.copy(alpha) under the names UiComponents reads.
    public static final long TRANSPARENT = ol0.Transparent;

    public static long withAlpha(long color, float alpha) {
        return ol0.withAlpha(color, alpha);
    }
}
