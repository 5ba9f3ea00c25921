// Stands in for Compose's ColorSpace.Rgb: an RGB space from its primaries, white point and transfer curve; its XYZ values are adapted to D50.
package unnamed;

public class RgbColorSpaceModel extends RgbColorSpace {
    /** The primaries as CIE xy pairs: red, green, blue. */
    public final float[] primaries;
    /** RGB (linear) to XYZ in the space's own white, column-major. */
    public final float[] transform;
    public final RgbTransferParameters transferParameters;
    private final float[] toD50;
    private final float[] fromD50;
    private final boolean extended;
    /** The opto-electronic transfer curve (linear to encoded) and its inverse, as the platform's ColorSpace.Rgb takes them. */
    public final TransferFunction oetf;
    public final TransferFunction eotf;
    /** The least and greatest value of a component. */
    public final float min;
    public final float max;

    public RgbColorSpaceModel(String name, float[] primaries, WhitePoint whitePoint, RgbTransferParameters transfer, int id) {
        this(name, primaries, whitePoint, transfer, id, false);
    }

    RgbColorSpaceModel(String name, float[] primaries, WhitePoint whitePoint, RgbTransferParameters transfer, int id, boolean extended) {
        super(name, id, whitePoint);
        this.primaries = primaries;
        this.transferParameters = transfer;
        this.oetf = x -> transfer == null ? x : transfer.oetf(x);
        this.eotf = x -> transfer == null ? x : transfer.eotf(x);
        this.transform = computeTransform(primaries, whitePoint);
        this.extended = extended;
        this.min = extended ? -0.5f : 0f;
        this.max = extended ? 7.5f : 1f;
        float[] adapt = ColorSpaceModel.adaptation(whitePoint.toXyz(), WhitePoint.D50.toXyz());
        this.toD50 = mul3x3(adapt, transform);
        this.fromD50 = inverse3x3(toD50);
    }

    private static float[] computeTransform(float[] p, WhitePoint white) {
        float rx = p[0], ry = p[1], gx = p[2], gy = p[3], bx = p[4], by = p[5];
        float[] w = white.toXyz();
        float[] m = {rx / ry, 1f, (1f - rx - ry) / ry, gx / gy, 1f, (1f - gx - gy) / gy, bx / by, 1f, (1f - bx - by) / by};
        float[] s = mul3x3Float3(inverse3x3(m), w);
        for (int c = 0; c < 3; c++) {
            for (int r = 0; r < 3; r++) {
                m[c * 3 + r] *= s[c];
            }
        }
        return m;
    }

    @Override
    public float getMinValue(int component) {
        return extended ? -0.5f : 0f;
    }

    @Override
    public float getMaxValue(int component) {
        return extended ? 7.5f : 1f;
    }

    @Override
    public float[] toXyz(float[] v) {
        for (int i = 0; i < 3; i++) {
            v[i] = transferParameters == null ? v[i] : (float) transferParameters.eotf(v[i]);
        }
        return mul3x3Float3(toD50, v);
    }

    @Override
    public float[] fromXyz(float[] xyz) {
        mul3x3Float3(fromD50, xyz);
        for (int i = 0; i < 3; i++) {
            float v = transferParameters == null ? xyz[i] : (float) transferParameters.oetf(xyz[i]);
            xyz[i] = Math.max(getMinValue(i), Math.min(getMaxValue(i), v));
        }
        return xyz;
    }
}
