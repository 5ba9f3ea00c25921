// Stands in for Compose's BorderStroke(width, color) factory and Kotlin's roundToLong/roundToInt under the merged helper name MathUtils.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    /** A solid border of the colour and width (dp). */
    public static ShadowSpec scaleDp(long color, float width) {
        return new StrokeSpec(color, width);
    }

    /** Kotlin's Double.roundToLong: the nearest long, ties up; NaN cannot be rounded. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Kotlin's Float.roundToInt: the nearest int, ties up; NaN cannot be rounded. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
