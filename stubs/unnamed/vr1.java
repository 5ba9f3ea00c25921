// Stands in for Compose's DpSize under the obfuscated name vr1: a width and a height in dp packed as two floats in a long (width high); a is the packed value, b(packed) reads the width and a(packed) the height.
package unnamed;

public final class vr1 {
    public final long a;

    public vr1(long packed) {
        this.a = packed;
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float a(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
