package unnamed;

/**
 * The app's language composition local (LocalizedStrings.localeKey: the language name, or
 * "system") under the names its readers use.
 */
public final class StringLocals {
    public static final RatingCache LANGUAGE = LocalizedStrings.localeKey;
    public static final RatingCache LOCAL_LANGUAGE = LocalizedStrings.localeKey;

    private StringLocals() {
    }
}
