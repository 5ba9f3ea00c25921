// Stands in for Compose's Locale.current under the name LocaleState: the device's current locale.
package unnamed;

import java.util.Locale;

public final class LocaleState {
    private LocaleState() {
    }

    /** The locale when first read. */
    public static LocaleInfo current = new LocaleInfo(Locale.getDefault());
}
