// Stands in for Compose's ColorSpace: a named colour space with its model and id, converting its components to and from CIE XYZ (D50, the profile connection space); ColorSpace2 is its other name.
package unnamed;

public abstract class ColorSpaceModel implements ColorSpace2 {
    /** ColorModel.Rgb, Xyz and Lab: the component count in the high word, the model id in the low one. */
    public static final long MODEL_RGB = 0x3_0000_0000L;
    public static final long MODEL_XYZ = 0x3_0000_0001L;
    public static final long MODEL_LAB = 0x3_0000_0002L;

    public final String name;
    public final long model;
    public final int id;

    protected ColorSpaceModel(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /** The components of a colour of this space in XYZ (D50). */
    public abstract float[] toXyz(float[] v);

    /** XYZ (D50) values as components of this space. */
    public abstract float[] fromXyz(float[] xyz);

    public float getMinValue(int component) {
        return model == MODEL_LAB ? (component == 0 ? 0f : -0.5f) : 0f;
    }

    public float getMaxValue(int component) {
        return model == MODEL_LAB ? (component == 0 ? 1f : 0.5f) : 1f;
    }

    /** X and Y of the colour (r, g, b) of this space, packed as two floats (x high). */
    public long toXy(float r, float g, float b) {
        float[] xyz = toXyz(new float[]{r, g, b});
        return ((long) Float.floatToRawIntBits(xyz[0]) << 32) | (Float.floatToRawIntBits(xyz[1]) & 0xFFFFFFFFL);
    }

    public float toZ(float r, float g, float b) {
        return toXyz(new float[]{r, g, b})[2];
    }

    /** The colour of space whose XYZ (D50) values are x, y, z, read as components of this space. */
    public long fromXyz(float x, float y, float z, float a, ColorSpaceModel space) {
        float[] v = fromXyz(new float[]{x, y, z});
        return ol0.pack(v[0], v[1], v[2], a, space.id);
    }

    /** A colour of this space converted into target. */
    public long convertTo(long color, ColorSpaceModel target) {
        if (target == this || target.id == id) {
            return color;
        }
        float[] xyz = toXyz(new float[]{ol0.red(color), ol0.green(color), ol0.blue(color)});
        float[] v = target.fromXyz(xyz);
        return ol0.pack(v[0], v[1], v[2], ol0.alpha(color), target.id);
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ")";
    }

    /** The space of a colour space id. */
    public static ColorSpaceModel ofId(int id) {
        ColorSpaceModel space = id >= 0 && id < ColorSpaceModels.BY_ID.length ? ColorSpaceModels.BY_ID[id] : null;
        if (space == null) {
            throw new IllegalArgumentException("Unknown color space id " + id);
        }
        return space;
    }

    // ---- XYZ helpers ----

    /** Bradford chromatic adaptation from one white point (XYZ) to another. */
    static float[] adaptation(float[] from, float[] to) {
        float[] bradford = {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};
        float[] s = mul3x3Float3(bradford, from.clone());
        float[] d = mul3x3Float3(bradford, to.clone());
        float[] diag = {d[0] / s[0], 0, 0, 0, d[1] / s[1], 0, 0, 0, d[2] / s[2]};
        return mul3x3(inverse3x3(bradford), mul3x3(diag, bradford));
    }

    /** Column-major 3x3 matrices, as Compose stores them. */
    static float[] mul3x3(float[] a, float[] b) {
        float[] m = new float[9];
        for (int c = 0; c < 3; c++) {
            for (int r = 0; r < 3; r++) {
                m[c * 3 + r] = a[r] * b[c * 3] + a[3 + r] * b[c * 3 + 1] + a[6 + r] * b[c * 3 + 2];
            }
        }
        return m;
    }

    static float[] mul3x3Float3(float[] m, float[] v) {
        float x = v[0];
        float y = v[1];
        float z = v[2];
        v[0] = m[0] * x + m[3] * y + m[6] * z;
        v[1] = m[1] * x + m[4] * y + m[7] * z;
        v[2] = m[2] * x + m[5] * y + m[8] * z;
        return v;
    }

    static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h;
        float B = f * g - d * i;
        float C = d * h - e * g;
        float det = a * A + b * B + c * C;
        float[] inv = new float[9];
        inv[0] = A / det;
        inv[1] = B / det;
        inv[2] = C / det;
        inv[3] = (c * h - b * i) / det;
        inv[4] = (a * i - c * g) / det;
        inv[5] = (b * g - a * h) / det;
        inv[6] = (b * f - c * e) / det;
        inv[7] = (c * d - a * f) / det;
        inv[8] = (a * e - b * d) / det;
        return inv;
    }
}
