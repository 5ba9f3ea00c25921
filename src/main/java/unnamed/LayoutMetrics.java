package unnamed;

/**
 * Read-only scale, duration and curve values.
 */
public interface LayoutMetrics {
    float getScale();

    /** The detail page's content offset (x, y with the mask's defaults, 0): the content starts at the top. */
    static float offset(float x, float y, Composer composer, int mask) {
        return (mask & 2) != 0 ? 0.0F : y;
    }

    long getDuration();

    FloatSampleHandler getCurve();
}
