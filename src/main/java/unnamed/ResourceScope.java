package unnamed;

/**
 * The interface languages. Simplified Chinese and English are the texts written in the code;
 * Traditional Chinese translates the Chinese text, the others the English text (see
 * ObfuscatedStringsHolder.lookup, which relies on this order). code is the language setting's
 * value; kind names the language's translation table for the strings backend.
 */
public enum ResourceScope {
    SIMPLIFIED_CHINESE("zh"),
    TRADITIONAL_CHINESE("zh-Hant"),
    ENGLISH("en"),
    SPANISH("es"),
    JAPANESE("ja"),
    KOREAN("ko");

    public static final h02 entries = new EnumEntryList(values());
    /** The companion: picks a language for a locale or a setting's value (PlayerUtils2). */
    public static final PlayerUtils2 utils = new PlayerUtils2(0);

    public final String code;
    public final String kind;

    ResourceScope(String code) {
        this.code = code;
        this.kind = code;
    }

    /** The language's name in itself, as the interface language choice lists it. */
    public String label() {
        java.util.Locale locale = java.util.Locale.forLanguageTag(code);
        String name = locale.getDisplayName(locale);
        return name.isEmpty() ? code : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
