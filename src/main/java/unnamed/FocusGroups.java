package unnamed;

/**
 * FocusRegistry's focus groups under the names the search screen and the player overlay use:
 * a group's content (keyedPanel, focusGroup), an item's key in it (focusKey), and whether the
 * screen around may take focus (LOCAL_FOCUSED, FocusRegistry.LOCAL_FOCUS_ENABLED).
 */
public final class FocusGroups {
    private FocusGroups() {
    }

    public static final LocalProvider LOCAL_FOCUSED = FocusRegistry.LOCAL_FOCUS_ENABLED;

    public static void focusGroup(String groupKey, Object registry, String initialKey, boolean refocus, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        FocusRegistry.renderFocusSection(groupKey, registry, initialKey, refocus, content, composer, changed, defaults);
    }

    public static void keyedPanel(String groupKey, Object registry, String initialKey, boolean refocus, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        FocusRegistry.renderFocusSection(groupKey, registry, initialKey, refocus, content, composer, changed, defaults);
    }

    public static Modifier2 focusKey(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }
}
