// Stands in for the companion of the packed four-field value (PlayerUtils.packFields) under the obfuscated name xv6: b is the bit
// that marks a packed value (the sign bit).
package unnamed;

public final class xv6 {
    private xv6() {
    }

    public static final int b = 63;
}
