/*
 * Treats a long as a two-float offset and does arithmetic on the raw bits, unpacking each half
 * with Float.intBitsToFloat and repacking with floatToRawIntBits. The static methods work on bare
 * longs, and an instance only wraps a long to supply equals, hashCode and toString.
 */
package unnamed;

// Packs x into the high 32 bits and y into the low 32 bits of a long.
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Bit 1 of mask keeps the packed x, otherwise x becomes 0.0F; bit 2 keeps the packed y,
     * otherwise the y argument is used, so mask 3 returns the same bits and mask 0 gives (0, y).
     */
    public static long copy(long packed, float y, int mask) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0F;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 4294967295L)) : y;
        long result = ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 4294967295L);
        return result;
    }

    /**
     * Compares raw bits, so 0.0F and -0.0F differ while two identical NaN bit patterns count as
     * equal.
     */
    public static final boolean isEqual(long packed, long other) {
        return packed == other;
    }

    /**
     * Euclidean length of the two halves, for example (3, 4) gives 5.
     */
    public static final float magnitude(long packed) {
        float floatValue = Float.intBitsToFloat((int) (packed >> 32));
        float floatValue2 = Float.intBitsToFloat((int) (packed & 4294967295L));
        return (float) Math.sqrt((floatValue2 * floatValue2) + (floatValue * floatValue));
    }

    /**
     * Componentwise subtraction, x minus x and y minus y, each rounded to float before repacking
     * into its half.
     */
    public static final long minus(long packed, long other) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & other))) & 4294967295L);
    }

    public static final long plus(long packed, long other) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (packed >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (4294967295L & other)) + Float.intBitsToFloat((int) (packed & 4294967295L))) & 4294967295L);
    }

    public static final long times(long packed, float factor) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) * factor) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) * factor) & 4294967295L);
    }

    public static String describe(long packed) {
        // Some bits are masked off before the value is matched against a fixed pattern; only a
        // match prints Offset.Unspecified, otherwise both halves are formatted.
        return ((packed & 9223372034707292159L) ^ 9205357640488583168L) != 0 ? TextUtil.concat("Offset(", FloatFormatter.format(Float.intBitsToFloat((int) (packed >> 32))), ", ", FloatFormatter.format(Float.intBitsToFloat((int) (packed & 4294967295L))), ")") : "Offset.Unspecified";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof PackedOffset) && (this.packedValue == ((PackedOffset) obj).packedValue);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override // java.lang.Object
    public final String toString() {
        return describe(this.packedValue);
    }
}
