// Stands in for Compose's ColorSpaces: the named colour spaces, each with the id that colours carry in their low 6 bits.
package unnamed;

/**
 * Builds the named colour spaces with the ids of Compose's ColorSpaces, sRGB at 0 through Oklab at
 * 17, and BY_ID holds them in that order so ColorSpaceModel.ofId can index it by id. CIE_XYZ
 * passes its components through unchanged in toXyz and fromXyz, whereas Compose's CieXyz clamps
 * each one to -2..2. CIE_LAB uses the same curves as Compose's CieLab but never clamps, where
 * Compose limits L to 0..100 and a, b to -128..128 on input and output, so out-of-range Lab values
 * here give XYZ values that Compose would not.
 */
public final class ColorSpaceModels {
    private static final float[] SRGB_PRIMARIES = {0.640f, 0.330f, 0.300f, 0.600f, 0.150f, 0.060f};
    private static final RgbTransferParameters SRGB_TRANSFER =
            new RgbTransferParameters(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0, 0);
    private static final RgbTransferParameters LINEAR = new RgbTransferParameters(1, 1, 0, 1, 0, 0, 0);

    public static final RgbColorSpaceModel SRGB = new RgbColorSpaceModel("sRGB IEC61966-2.1", SRGB_PRIMARIES, WhitePoint.D65, SRGB_TRANSFER, 0);
    public static final RgbColorSpaceModel LINEAR_SRGB = new RgbColorSpaceModel("sRGB IEC61966-2.1 (Linear)", SRGB_PRIMARIES, WhitePoint.D65, LINEAR, 1);
    public static final RgbColorSpaceModel EXTENDED_SRGB = new RgbColorSpaceModel("scRGB-nl IEC 61966-2-2:2003", SRGB_PRIMARIES, WhitePoint.D65, SRGB_TRANSFER, 2, true);
    public static final RgbColorSpaceModel LINEAR_EXTENDED_SRGB = new RgbColorSpaceModel("scRGB IEC 61966-2-2:2003", SRGB_PRIMARIES, WhitePoint.D65, LINEAR, 3, true);
    public static final RgbColorSpaceModel BT709 = new RgbColorSpaceModel("Rec. ITU-R BT.709-5", SRGB_PRIMARIES, WhitePoint.D65,
            new RgbTransferParameters(1 / 0.45, 1 / 1.099, 0.099 / 1.099, 1 / 4.5, 0.081, 0, 0), 4);
    public static final RgbColorSpaceModel BT2020 = new RgbColorSpaceModel("Rec. ITU-R BT.2020-1", new float[]{0.708f, 0.292f, 0.170f, 0.797f, 0.131f, 0.046f}, WhitePoint.D65,
            new RgbTransferParameters(1 / 0.45, 1 / 1.0993, 0.0993 / 1.0993, 1 / 4.5, 0.08145, 0, 0), 5);
    public static final RgbColorSpaceModel DCI_P3 = new RgbColorSpaceModel("SMPTE RP 431-2-2007 DCI (P3)", new float[]{0.680f, 0.320f, 0.265f, 0.690f, 0.150f, 0.060f}, new WhitePoint(0.314f, 0.351f),
            new RgbTransferParameters(2.6, 1, 0, 0, 0, 0, 0), 6);
    public static final RgbColorSpaceModel DISPLAY_P3 = new RgbColorSpaceModel("Display P3", new float[]{0.680f, 0.320f, 0.265f, 0.690f, 0.150f, 0.060f}, WhitePoint.D65, SRGB_TRANSFER, 7);
    public static final RgbColorSpaceModel NTSC_1953 = new RgbColorSpaceModel("NTSC (1953)", new float[]{0.67f, 0.33f, 0.21f, 0.71f, 0.14f, 0.08f}, WhitePoint.C,
            new RgbTransferParameters(1 / 0.45, 1 / 1.099, 0.099 / 1.099, 1 / 4.5, 0.081, 0, 0), 8);
    public static final RgbColorSpaceModel SMPTE_C = new RgbColorSpaceModel("SMPTE-C RGB", new float[]{0.630f, 0.340f, 0.310f, 0.595f, 0.155f, 0.070f}, WhitePoint.D65,
            new RgbTransferParameters(1 / 0.45, 1 / 1.099, 0.099 / 1.099, 1 / 4.5, 0.081, 0, 0), 9);
    public static final RgbColorSpaceModel ADOBE_RGB = new RgbColorSpaceModel("Adobe RGB (1998)", new float[]{0.64f, 0.33f, 0.21f, 0.71f, 0.15f, 0.06f}, WhitePoint.D65,
            new RgbTransferParameters(2.2, 1, 0, 0, 0, 0, 0), 10);
    public static final RgbColorSpaceModel PRO_PHOTO_RGB = new RgbColorSpaceModel("ROMM RGB ISO 22028-2:2013", new float[]{0.7347f, 0.2653f, 0.1596f, 0.8404f, 0.0366f, 0.0001f}, WhitePoint.D50,
            new RgbTransferParameters(1.8, 1, 0, 1 / 16.0, 0.031248, 0, 0), 11);
    public static final RgbColorSpaceModel ACES = new RgbColorSpaceModel("SMPTE ST 2065-1:2012 ACES", new float[]{0.73470f, 0.26530f, 0.0f, 1.0f, 0.00010f, -0.0770f}, WhitePoint.D60, LINEAR, 12);
    public static final RgbColorSpaceModel ACES_CG = new RgbColorSpaceModel("Academy S-2014-004 ACEScg", new float[]{0.713f, 0.293f, 0.165f, 0.830f, 0.128f, 0.044f}, WhitePoint.D60, LINEAR, 13);

    /** CIE XYZ (D50): the components are the XYZ values. */
    public static final ColorSpaceModel CIE_XYZ = new ColorSpaceModel("Generic XYZ", ColorSpaceModel.MODEL_XYZ, 14) {
        @Override
        public float getMinValue(int component) {
            return -2f;
        }

        @Override
        public float getMaxValue(int component) {
            return 2f;
        }

        @Override
        public float[] toXyz(float[] v) {
            return v;
        }

        @Override
        public float[] fromXyz(float[] xyz) {
            return xyz;
        }
    };

    /** CIE L*a*b* (D50), L in 0..100 and a, b in -128..128 as Compose scales them. */
    public static final ColorSpaceModel CIE_LAB = new ColorSpaceModel("Generic L*a*b*", ColorSpaceModel.MODEL_LAB, 15) {
        private final float[] white = WhitePoint.D50.toXyz();

        @Override
        public float getMinValue(int component) {
            return component == 0 ? 0f : -128f;
        }

        @Override
        public float getMaxValue(int component) {
            return component == 0 ? 100f : 128f;
        }

        private float f(float t) {
            return t > 216f / 24389f ? (float) Math.cbrt(t) : (24389f / 27f * t + 16f) / 116f;
        }

        private float fInv(float t) {
            return t > 6f / 29f ? t * t * t : (116f * t - 16f) * 27f / 24389f;
        }

        @Override
        public float[] toXyz(float[] v) {
            float fy = (v[0] + 16f) / 116f;
            float fx = fy + v[1] / 500f;
            float fz = fy - v[2] / 200f;
            return new float[]{fInv(fx) * white[0], fInv(fy) * white[1], fInv(fz) * white[2]};
        }

        @Override
        public float[] fromXyz(float[] xyz) {
            float fx = f(xyz[0] / white[0]);
            float fy = f(xyz[1] / white[1]);
            float fz = f(xyz[2] / white[2]);
            return new float[]{116f * fy - 16f, 500f * (fx - fy), 200f * (fy - fz)};
        }
    };

    /** The space of Color.Unspecified: its colour converts as black, with no alpha. */
    public static final ColorSpaceModel UNSPECIFIED = new RgbColorSpaceModel("None", SRGB_PRIMARIES, WhitePoint.D65, SRGB_TRANSFER, 16);

    /** Oklab: lightness in 0..1 and the a, b axes in -0.5..0.5; from XYZ D50, adapted to D65 first. */
    public static final ColorSpaceModel OKLAB = new ColorSpaceModel("Oklab", ColorSpaceModel.MODEL_LAB, 17) {
        private final float[] m1 = ColorSpaceModel.mul3x3(new float[]{
                0.8189330101f, 0.0329845436f, 0.0482003018f,
                0.3618667424f, 0.9293118715f, 0.2643662691f,
                -0.1288597137f, 0.0361456387f, 0.6338517070f},
                ColorSpaceModel.adaptation(WhitePoint.D50.toXyz(), WhitePoint.D65.toXyz()));
        private final float[] m2 = {
                0.2104542553f, 1.9779984951f, 0.0259040371f,
                0.7936177850f, -2.4285922050f, 0.7827717662f,
                -0.0040720468f, 0.4505937099f, -0.8086757660f};
        private final float[] m1Inv = ColorSpaceModel.inverse3x3(m1);
        private final float[] m2Inv = ColorSpaceModel.inverse3x3(m2);

        @Override
        public float[] toXyz(float[] v) {
            ColorSpaceModel.mul3x3Float3(m2Inv, v);
            for (int i = 0; i < 3; i++) {
                v[i] = v[i] * v[i] * v[i];
            }
            return ColorSpaceModel.mul3x3Float3(m1Inv, v);
        }

        @Override
        public float[] fromXyz(float[] xyz) {
            ColorSpaceModel.mul3x3Float3(m1, xyz);
            for (int i = 0; i < 3; i++) {
                xyz[i] = (float) Math.cbrt(xyz[i]);
            }
            return ColorSpaceModel.mul3x3Float3(m2, xyz);
        }
    };

    static final ColorSpaceModel[] BY_ID = {SRGB, LINEAR_SRGB, EXTENDED_SRGB, LINEAR_EXTENDED_SRGB, BT709, BT2020, DCI_P3,
            DISPLAY_P3, NTSC_1953, SMPTE_C, ADOBE_RGB, PRO_PHOTO_RGB, ACES, ACES_CG, CIE_XYZ, CIE_LAB, UNSPECIFIED, OKLAB};

    private ColorSpaceModels() {
    }
}
