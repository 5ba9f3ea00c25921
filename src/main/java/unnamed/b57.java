package unnamed;

/**
 * The app's strings under the obfuscated name b57: a is the composition local of the language the
 * texts are shown in (LocalizedStrings.localeKey), which the screens read before their texts.
 */
public final class b57 {
    public static final ce6 a = LocalizedStrings.localeKey;

    private b57() {
    }
}
