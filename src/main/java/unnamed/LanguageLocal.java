package unnamed;

/** The local of the interface language's name ("system" or a language code) that LocalizedStrings reads. */
public final class LanguageLocal {
    public static final LocalKey KEY = LocalizedStrings.localeKey;

    private LanguageLocal() {
    }
}
