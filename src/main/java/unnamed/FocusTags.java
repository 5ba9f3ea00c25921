package unnamed;

/** The design system's focus keys as the settings panels call them (see FocusRegistry.focusKey and renderFocusSection). */
public final class FocusTags {
    private FocusTags() {
    }

    /** modifier tagged with key (and alias, unless bit 2 of defaults) in the focus group around. */
    public static Modifier2 tag(androidx.compose.ui.Modifier modifier, String key, String alias, Composer composer, int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    /** A focus group keyed groupKey whose content gets the registry; it focuses its last item, else initialKey. */
    public static void section(String groupKey, FocusRegistry registry, String initialKey, boolean refocus, Object content, Composer composer,
            int changed, int defaults) {
        FocusRegistry.renderFocusSection(groupKey, registry, initialKey, refocus, content, composer, changed, defaults);
    }
}
