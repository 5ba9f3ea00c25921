// Stands in for Compose's Color (a value class over a packed long) under the name ol0: the box, with the colour arithmetic on the bare long under the names its callers use (ColorValue, ColorUtils and ColorValues are its other names).
package unnamed;

/**
 * A colour packed in a long, as Compose packs it. In sRGB the ARGB int sits in the high 32 bits
 * and the low 6 bits (the colour space id) are 0. In another space red, green and blue are half
 * floats in bits 48, 32 and 16, alpha takes 10 bits from bit 6 and the space id the low 6 bits.
 * 16 is Unspecified (id 16, nothing else set).
 */
public class ol0 {
    public static final long Transparent = 0L;
    public static final long Unspecified = 16L;
    public static final long Black = 0xFF000000L << 32;
    public static final long White = 0xFFFFFFFFL << 32;

    // The names the callers read the constants under.
    public static final long f = Transparent;
    public static final long g = Unspecified;
    public static final long TRANSPARENT = Transparent;
    public static final long UNSPECIFIED = Unspecified;
    public static final long DEFAULT = Unspecified;
    public static final long DEFAULT_COLOR = Black;
    /** Offset.Zero, which shares the merged helpers. */
    public static final long ZERO = 0L;
    /** The seeds the generated hash codes start from; they add nothing. */
    public static final int h = 0;
    public static final int HASH_SEED = 0;
    public static final int hashSeed = 0;
    public static final int SEED = 0;
    public static final int stability = 0;

    public final long a;
    public final long value;
    public final long color;
    public final long packed;

    public ol0(long color) {
        this.a = color;
        this.value = color;
        this.color = color;
        this.packed = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ol0 && ((ol0) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return i(a);
    }

    // ---- packing ----

    /** The colour of an ARGB int (0xAARRGGBB). */
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long colorOf(int argb) {
        return fromArgb(argb);
    }

    /** The ARGB int of a colour, converted to sRGB when it is in another space. */
    public static int toArgb(long color) {
        if (spaceId(color) == 0) {
            return (int) (color >>> 32);
        }
        return (int) (ColorSpaceModel.ofId(spaceId(color)).convertTo(color, ColorSpaceModels.SRGB) >>> 32);
    }

    static int argb(float r, float g, float b, float a) {
        return (channel(a) << 24) | (channel(r) << 16) | (channel(g) << 8) | channel(b);
    }

    private static int channel(float v) {
        return (int) (Math.max(0f, Math.min(1f, v)) * 255.0f + 0.5f);
    }

    /** The colour space id, the low 6 bits. */
    public static int spaceId(long color) {
        return (int) (color & 0x3F);
    }

    /** An sRGB colour from components in 0..1. */
    public static long rgb(float r, float g, float b, float a) {
        return fromArgb(argb(r, g, b, a));
    }

    /** A colour of the space with this id (other than sRGB) from its components. */
    public static long pack(float r, float g, float b, float a, int spaceId) {
        if (spaceId == 0) {
            return rgb(r, g, b, a);
        }
        long alpha = (long) (Math.max(0f, Math.min(1f, a)) * 1023.0f + 0.5f);
        return ((long) (toHalf(r) & 0xFFFF) << 48) | ((long) (toHalf(g) & 0xFFFF) << 32)
                | ((long) (toHalf(b) & 0xFFFF) << 16) | (alpha << 6) | (spaceId & 0x3F);
    }

    public static float red(long color) {
        return spaceId(color) == 0 ? ((color >>> 48) & 0xFF) / 255.0f : fromHalf((short) (color >>> 48));
    }

    public static float green(long color) {
        return spaceId(color) == 0 ? ((color >>> 40) & 0xFF) / 255.0f : fromHalf((short) (color >>> 32));
    }

    public static float blue(long color) {
        return spaceId(color) == 0 ? ((color >>> 32) & 0xFF) / 255.0f : fromHalf((short) (color >>> 16));
    }

    public static float alpha(long color) {
        return spaceId(color) == 0 ? ((color >>> 56) & 0xFF) / 255.0f : ((color >>> 6) & 0x3FF) / 1023.0f;
    }

    public static float alphaOf(long color) {
        return alpha(color);
    }

    /** The same colour with another alpha (Color.copy(alpha)). */
    public static long b(long color, float alpha) {
        return pack(red(color), green(color), blue(color), alpha, spaceId(color));
    }

    public static long withAlpha(long color, float alpha) {
        return b(color, alpha);
    }

    /** The colour with its alpha multiplied by factor. */
    public static long fade(long color, float factor) {
        return b(color, alpha(color) * factor);
    }

    // ---- equality and text ----

    public static boolean c(long first, long second) {
        return first == second;
    }

    public static boolean colorEquals(long first, long second) {
        return first == second;
    }

    public static boolean colorsEqual(long first, long second) {
        return first == second;
    }

    public static boolean sameColor(long first, long second) {
        return first == second;
    }

    public static boolean isSameColor(long first, long second) {
        return first == second;
    }

    public static boolean equalsColor(long first, long second) {
        return first == second;
    }

    public static boolean equalsTone(long first, long second) {
        return first == second;
    }

    public static boolean equalsLong(long first, long second) {
        return first == second;
    }

    /** "Color(r, g, b, a, space)", as Compose prints a colour. */
    public static String i(long color) {
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", "
                + ColorSpaceModel.ofId(spaceId(color)).name + ')';
    }

    public static String toColorString(long color) {
        return i(color);
    }

    public static String colorToString(long color) {
        return i(color);
    }

    public static String describe(long color) {
        return i(color);
    }

    public static String formatTone(long color) {
        return i(color);
    }

    // ---- colour spaces ----

    public static ColorSpaceModel colorSpace(long color) {
        return ColorSpaceModel.ofId(spaceId(color));
    }

    /** The colour converted into another colour space (Color.convert). */
    public static long convert(long color, ColorSpace2 space) {
        return ColorSpaceModel.ofId(spaceId(color)).convertTo(color, (ColorSpaceModel) space);
    }

    // ---- half floats (IEEE 754 binary16) ----

    static short toHalf(float f) {
        int bits = Float.floatToRawIntBits(f);
        int sign = (bits >>> 16) & 0x8000;
        int exp = ((bits >>> 23) & 0xFF) - 127 + 15;
        int mantissa = bits & 0x7FFFFF;
        if (((bits >>> 23) & 0xFF) == 0xFF) {
            return (short) (sign | 0x7C00 | (mantissa != 0 ? 0x200 : 0));
        }
        if (exp >= 31) {
            return (short) (sign | 0x7C00);
        }
        if (exp <= 0) {
            if (exp < -10) {
                return (short) sign;
            }
            mantissa |= 0x800000;
            int shift = 14 - exp;
            int half = mantissa >> shift;
            if (((mantissa >> (shift - 1)) & 1) != 0) {
                half++;
            }
            return (short) (sign | half);
        }
        int half = sign | (exp << 10) | (mantissa >> 13);
        if ((mantissa & 0x1000) != 0) {
            half++;
        }
        return (short) half;
    }

    static float fromHalf(short h) {
        int bits = h & 0xFFFF;
        int sign = (bits & 0x8000) << 16;
        int exp = (bits >>> 10) & 0x1F;
        int mantissa = bits & 0x3FF;
        if (exp == 0) {
            float v = mantissa / 1024.0f * (float) Math.pow(2, -14);
            return sign != 0 ? -v : v;
        }
        if (exp == 31) {
            return Float.intBitsToFloat(sign | 0x7F800000 | (mantissa << 13));
        }
        return Float.intBitsToFloat(sign | ((exp - 15 + 127) << 23) | (mantissa << 13));
    }
}
