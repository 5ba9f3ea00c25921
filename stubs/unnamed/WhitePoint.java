// Stands in for Compose's WhitePoint: a white point by its CIE xyY chromaticity (Y is 1).
package unnamed;

public final class WhitePoint {
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.35850f);
    public static final WhitePoint D60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);
    public static final WhitePoint C = new WhitePoint(0.31006f, 0.31616f);

    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The white point as XYZ with Y = 1. */
    public float[] toXyz() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WhitePoint && ((WhitePoint) o).x == x && ((WhitePoint) o).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
