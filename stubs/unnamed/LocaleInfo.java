// Stands in for Compose's text Locale under the name LocaleInfo: a locale by its language tag (java.util.Locale inside).
package unnamed;

import java.util.Locale;

public final class LocaleInfo {
    public final Locale platformLocale;

    public LocaleInfo(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }

    public String toLanguageTag() {
        return platformLocale.toLanguageTag();
    }
}
