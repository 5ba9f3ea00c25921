// Stands in for Compose's Density: pixels per dp (a) and the font scale (Y), with the conversions callers use under their short and readable names (the first commit's Density holds the short ones).
package unnamed;

public interface he1 extends Density, androidx.compose.ui.unit.Density, PixelDensity {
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

    default float toPx(float dp) {
        return g0(dp);
    }

    /** Dp to pixels, under the name the app's nodes call it. */
    default float dpToPx(float dp) {
        return g0(dp);
    }

    default int roundToPx(float dp) {
        return t0(dp);
    }

    /** Pixels to dp. */
    default float O(float px) {
        return px / a();
    }

    default float toDp(float px) {
        return O(px);
    }

    default float toDp(int px) {
        return O(px);
    }

    /** A TextUnit in sp to dp. */
    default float toDp(long textUnit) {
        return w(textUnit);
    }

    default float spToPx(long textUnit) {
        return A0(textUnit);
    }
}
