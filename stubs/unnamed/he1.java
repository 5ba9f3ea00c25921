// Stands in for Compose's Density: pixels per dp (a) and the font scale (Y), with the conversions callers use under their short and readable names.
package unnamed;

public interface he1 extends androidx.compose.ui.unit.Density {
    /** Pixels per dp. */
    float a();

    /** The font scale. */
    float Y();

    @Override
    default float getDensity() {
        return a();
    }

    @Override
    default float getFontScale() {
        return Y();
    }

    /** Dp to pixels. */
    default float g0(float dp) {
        return dp * a();
    }

    default float toPx(float dp) {
        return g0(dp);
    }

    /** Dp to whole pixels: rounded, and at least 1 for a positive size that rounds to 0. */
    default int t0(float dp) {
        float px = g0(dp);
        if (Float.isInfinite(px)) {
            return px > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
        }
        int rounded = Math.round(px);
        return rounded == 0 && px > 0 ? 1 : rounded;
    }

    default int roundToPx(float dp) {
        return t0(dp);
    }

    /** Pixels to dp. */
    default float O(float px) {
        return px / a();
    }

    default float O(int px) {
        return px / a();
    }

    default float toDp(float px) {
        return O(px);
    }

    default float toDp(int px) {
        return O(px);
    }

    /** A TextUnit (type in the high word, value as float bits in the low word) to pixels. */
    default float w(long textUnit) {
        long type = textUnit & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) textUnit);
        if (type == 0x100000000L) {
            return value * Y() * a();
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    default float spToPx(long textUnit) {
        return w(textUnit);
    }

    /** A packed Size in pixels to a packed DpSize; an unspecified size stays unspecified. */
    default long q(long size) {
        if (size == 0x7FC000007FC00000L) {
            return size;
        }
        float w = O(Float.intBitsToFloat((int) (size >> 32)));
        float h = O(Float.intBitsToFloat((int) size));
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }
}
