// Stands in for Compose's TransformOrigin: the pivot of a scale or rotation as fractions of the size, two floats packed in a long (x high, y low).
package unnamed;

public final class ry6 {
    /** The width in bits of each packed fraction. */
    public static final int c = 32;
    /** The centre: 0.5, 0.5. */
    public static final long Center = pack(0.5f, 0.5f);

    public final long packedValue;

    public ry6(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float pivotFractionX, float pivotFractionY) {
        return ((long) Float.floatToRawIntBits(pivotFractionX) << c) | (Float.floatToRawIntBits(pivotFractionY) & 0xFFFFFFFFL);
    }

    public static float pivotFractionX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> c));
    }

    public static float pivotFractionY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** Whether two packed origins are equal. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    /** The origin as its text. */
    public static String b(long packed) {
        return "TransformOrigin(packedValue=" + packed + ')';
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ry6 && ((ry6) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return b(packedValue);
    }
}
