// Stands in for Compose's Color under the name Tint (one colour box: see ol0): alpha and copy(alpha) of a packed colour.
package unnamed;

public class Tint extends ColorUtils {
    /** The id of Color.Unspecified (16L as a packed colour). */
    public static final int UNSPECIFIED = 16;

    public Tint(long color) {
        super(color);
    }

    public static float alpha(long color) {
        return ol0.alpha(color);
    }

    public static long withAlpha(long color, float alpha) {
        return ol0.withAlpha(color, alpha);
    }
}
