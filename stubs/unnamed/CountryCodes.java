// Stands in for Media3's Util country-code helper (Ascii.toUpperCase of an ISO 3166 code) under the name CountryCodes.
package unnamed;

import java.util.Locale;

public final class CountryCodes {
    private CountryCodes() {
    }

    /** The code in upper case ("de" gives "DE"), as the bandwidth estimate looks it up. */
    public static String normalize(String code) {
        return code == null ? null : code.toUpperCase(Locale.ROOT);
    }
}
