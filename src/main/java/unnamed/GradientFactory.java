/*
 * Builds Android linear, radial and sweep gradient shaders from points packed into single long
 * values, unpacking each into two floats before calling the ColorFilterApi29 helpers.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    /**
     * A packed point holds x as float bits in the high 32 bits and y in the low 32 bits; for
     * example a high word of 0x3F800000 and a low word of 0 unpack to x = 1.0, y = 0.0. The int
     * tileMode is mapped through PosterCardRenderer.tileMode.
     */
    public final LinearGradient createLinearGradient(long start, long end, long[] colors, float[] stops, int tileMode) {
        return ColorFilterApi29.createLinear(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 0xFFFFFFFFL)), colors, stops, PosterCardRenderer.tileMode(tileMode));
    }

    public final RadialGradient createRadialGradient(long center, float radius, long[] colors, float[] stops, int tileMode) {
        return ColorFilterApi29.createRadial(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), radius, colors, stops, PosterCardRenderer.tileMode(tileMode));
    }

    /**
     * Sweep gradients take no tile mode, only the packed center, the colors and the stops.
     */
    public final SweepGradient createSweepGradient(long center, long[] colors, float[] stops) {
        return ColorFilterApi29.createSweep(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xFFFFFFFFL)), colors, stops);
    }
}
