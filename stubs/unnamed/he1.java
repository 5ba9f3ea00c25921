// Stands in for Compose's Density: pixels per dp (a) and the font scale (Y), with the conversions callers use under their short and readable names.
package unnamed;

public interface he1 extends androidx.compose.ui.unit.Density, Density {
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

    /** Dp to whole pixels; an infinite size stays infinite (Integer.MAX_VALUE). */
    default int t0(float dp) {
        float px = g0(dp);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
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

    /** A TextUnit in sp (type in the high word, value as float bits in the low word) to dp, through the font scale. */
    default float w(long textUnit) {
        if ((textUnit & 0xFF00000000L) != 0x100000000L) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) textUnit) * Y();
    }

    /** A TextUnit in sp to dp. */
    default float toDp(long textUnit) {
        return w(textUnit);
    }

    /** A TextUnit in sp to pixels. */
    default float A0(long textUnit) {
        return g0(w(textUnit));
    }

    default float spToPx(long textUnit) {
        return A0(textUnit);
    }

    default float R(float px) {
        return px / a();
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
