/*
 * Converts a packed color value from one color space model to another by going through XYZ, and
 * can scale XYZ per component by a white point ratio. The four-argument constructor stores its
 * arguments as given. The three-argument constructor normalizes any model whose model field equals
 * 0x3_0000_0000L and builds the adaptation array from the intent. convertColor reads the channels
 * through destination, applies any adaptation, and rebuilds the color with intermediate.fromXyz,
 * passing source along.
 */
package unnamed;

public class ColorSpaceConverter {
    public final ColorSpaceModel source;
    public final ColorSpaceModel destination;
    public final ColorSpaceModel intermediate;
    public final float[] adaptation;

    public ColorSpaceConverter(ColorSpaceModel source, ColorSpaceModel destination, int intent) {
        // Arguments land as follows: the original destination becomes source, the normalized
        // source becomes destination, and the normalized destination becomes intermediate.
        this(destination, normalizeIfNeeded(source), normalizeIfNeeded(destination), computeAdaptation(source, destination, intent));
    }

    public ColorSpaceConverter(ColorSpaceModel source, ColorSpaceModel destination, ColorSpaceModel intermediate, float[] adaptation) {
        this.source = source;
        this.destination = destination;
        this.intermediate = intermediate;
        this.adaptation = adaptation;
    }

    private static ColorSpaceModel normalizeIfNeeded(ColorSpaceModel colorSpace) {
        return AppUtils2.equalsLong(colorSpace.model, 0x3_0000_0000L) ? CommonUtilsKt.normalizeColorSpace(colorSpace) : colorSpace;
    }


    private static float[] computeAdaptation(ColorSpaceModel source, ColorSpaceModel destination, int intent) {
        float[] adaptation = null;

        if (intent == 3) {
            boolean sourceIsNonImplicit = AppUtils2.equalsLong(source.model, 0x3_0000_0000L);
            boolean destIsNonImplicit = AppUtils2.equalsLong(destination.model, 0x3_0000_0000L);

            // Returns null when both sides carry the model value or neither does, so adaptation
            // happens only under intent 3 with exactly one matching side.
            if ((sourceIsNonImplicit && destIsNonImplicit) || (!sourceIsNonImplicit && !destIsNonImplicit)) {
                return adaptation;
            }

            float[] srcWhitePoint = MediaDetailsKt.D50_XYZ;
            float[] dstWhitePoint = MediaDetailsKt.D50_XYZ;

            // Only one side matches the model; its white point drives the adaptation
            WhitePoint nonImplicit = ((RgbColorSpace) (sourceIsNonImplicit //
                    ? source //
                    : destination)).whitePoint;

            if (sourceIsNonImplicit) {
                srcWhitePoint = nonImplicit.toXyz();
            }
            if (destIsNonImplicit) {
                dstWhitePoint = nonImplicit.toXyz();
            }

            // Per-axis ratio in which the side without the model keeps D50_XYZ. For example, a
            // matching source gives its white point XYZ divided by D50_XYZ on each axis.
            adaptation = new float[]{
                    srcWhitePoint[0] / dstWhitePoint[0],
                    srcWhitePoint[1] / dstWhitePoint[1],
                    srcWhitePoint[2] / dstWhitePoint[2]
            };
        }

        return adaptation;
    }

    public long convertColor(long value) {
        float r = ColorUtils.red(value);
        float g = ColorUtils.green(value);
        float b = ColorUtils.blue(value);
        float a = ColorUtils.alpha(value);

        long xy = destination.toXy(r, g, b);

        // toXy packs x as float bits in the high 32 bits and y in the low 32 bits.
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 0xFFFFFFFFL));
        float z = destination.toZ(r, g, b);

        float[] adaptation = this.adaptation;
        if (adaptation != null) {
            float x1 = x * adaptation[0];
            float y1 = y * adaptation[1];
            float z1 = z * adaptation[2];

            x = x1;
            y = y1;
            z = z1;
        }

        return intermediate.fromXyz(x, y, z, a, source);
    }
}
