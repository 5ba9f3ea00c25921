// Stands in for Compose's BorderStroke(width, color) factory under the merged helper name MathUtils.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    /** A solid border of the colour and width (dp). */
    public static ShadowSpec scaleDp(long color, float width) {
        return new StrokeSpec(color, width);
    }
}
