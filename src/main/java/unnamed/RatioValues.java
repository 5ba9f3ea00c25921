package unnamed;

/** Rates and ratios that requests carry as doubles. */
public final class RatioValues {
    private RatioValues() {
    }

    /** The value as a float; NaN for one that is not finite or is out of the float range. */
    public static float toFloat(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value) || Math.abs(value) > Float.MAX_VALUE) {
            return Float.NaN;
        }
        return (float) value;
    }
}
