package unnamed;

/**
 * The app's merged helpers under the obfuscated name de2: b shows content as a focus group keyed
 * key of the registry, focusing initialKey when shown and again when refocus turns true
 * (FocusRegistry.renderFocusSection); d keys a modifier's item in the focus group
 * (FocusRegistry.focusKey).
 */
public final class de2 {
    private de2() {
    }

    public static void b(String key, Object registry, String initialKey, boolean refocus, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        FocusRegistry.renderFocusSection(key, registry, initialKey, refocus, content, composer, changed, defaults);
    }

    public static Modifier2 d(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    /** Whether the items around may take focus (FocusRegistry.LOCAL_FOCUS_ENABLED). */
    public static final qu0 c = FocusRegistry.LOCAL_FOCUS_ENABLED;
}
