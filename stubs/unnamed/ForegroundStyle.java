// Stands in for Compose's TextForegroundStyle under its renamed members: alpha (getScale), color (getDuration) and brush (getCurve).
package unnamed;

public interface ForegroundStyle {
    float getScale();

    long getDuration();

    FloatSampleHandler getCurve();
}
