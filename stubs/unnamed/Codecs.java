// Stands in for Kotlin's Base64.Default: standard Base64 with padding.
package unnamed;

import java.util.Base64;

public final class Codecs {
    private Codecs() {
    }

    public static byte[] decode(String encoded) {
        return Base64.getDecoder().decode(encoded);
    }

    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
