package unnamed;

/**
 * Read-only scale, duration and curve values.
 */
public interface LayoutMetrics {
    float getScale();

    long getDuration();

    FloatSampleHandler getCurve();
}
