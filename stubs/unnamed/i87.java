// Stands in for Compose's Offset getters (x in the high 32 bits, y in the low) under the obfuscated name i87 (b x, c y).
package unnamed;

public final class i87 {
    private i87() {
    }

    public static float b(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float c(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }
}
