package unnamed;

import java.util.Locale;

/**
 * ResourceScope's companion (ResourceScope.utils): maps a locale or a language setting's value to
 * an interface language. It is also the base of the text matchers (PrecomputedTextMatcher), which
 * say whether a CharSequence is of their kind; kind tells the instances apart.
 */
public class PlayerUtils2 {
    public final int kind;

    public PlayerUtils2(int kind) {
        this.kind = kind;
    }

    /** The base matcher accepts nothing; subclasses accept their kind of text. */
    public boolean matchesSequence(CharSequence charSequence) {
        return false;
    }

    /**
     * Chinese in Traditional script (zh-Hant, or Taiwan, Hong Kong, Macao) is Traditional Chinese,
     * other Chinese Simplified; Spanish, Japanese and Korean map to themselves; anything else is
     * English.
     */
    public static ResourceScope resolveLanguage(Locale locale) {
        locale.getClass();
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String script = locale.getScript();
            String country = locale.getCountry();
            if ("Hant".equalsIgnoreCase(script) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
                return ResourceScope.TRADITIONAL_CHINESE;
            }
            return ResourceScope.SIMPLIFIED_CHINESE;
        }
        if ("es".equals(language)) {
            return ResourceScope.SPANISH;
        }
        if ("ja".equals(language)) {
            return ResourceScope.JAPANESE;
        }
        if ("ko".equals(language)) {
            return ResourceScope.KOREAN;
        }
        return ResourceScope.ENGLISH;
    }

    /**
     * The language whose code is the setting's value; an unknown value (or "system" outside a
     * composition) follows the JVM's default locale.
     */
    public static ResourceScope findLanguageDefault(PlayerUtils2 companion, String code) {
        if (code != null) {
            for (ResourceScope scope : ResourceScope.values()) {
                if (scope.code.equals(code)) {
                    return scope;
                }
            }
        }
        return resolveLanguage(Locale.getDefault());
    }
}
