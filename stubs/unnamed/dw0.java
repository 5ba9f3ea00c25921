// Stands in for OkHttp's Conscrypt version check under its obfuscated name: ALPN needs Conscrypt 2.1.0 or later.
package unnamed;

import org.conscrypt.Conscrypt;

public final class dw0 {
    private dw0() {
    }

    public static boolean a() {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }
}
