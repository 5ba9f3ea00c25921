// Stands in for Compose's merged helpers under the obfuscated name jc5; here only g, the Offset(x, y) constructor
// (x in the high 32 bits, y in the low). Its Text (f) and animateDpAsState (H) are not written.
package unnamed;

public final class jc5 {
    private jc5() {
    }

    public static long g(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
