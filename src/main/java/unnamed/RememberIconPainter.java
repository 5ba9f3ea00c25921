/*
 * Gathers a non-instantiable set of static aliases over the focus helpers. Each method forwards
 * its arguments unchanged, and in the same order, to FocusRegistry.focusKey for modifier tags, to
 * FocusRegistry.renderFocusSection for focus group content, or to StateCollectors.collectAsState.
 * Two of the locals are the same instance as FocusRegistry.LOCAL_FOCUS_ENABLED, so a value
 * provided under one name is read under the other. None of the members keeps state, so every alias
 * behaves exactly like its delegate, and any change in behaviour has to be made in FocusRegistry.
 */
package unnamed;

/**
 * Merged helpers of the screens: the focus keys and groups of the design system (see
 * FocusRegistry) under the names the screens call them by.
 */
public final class RememberIconPainter {
    /** Whether the screen's items may take focus now (FocusRegistry.LOCAL_FOCUS_ENABLED). */
    public static final LocalProvider COLOR_LOCAL = FocusRegistry.LOCAL_FOCUS_ENABLED;
    /** The focus-enabled local under the name the playback row provides it by (StartupScreenLambda kind 1). */
    public static final LocalProvider scopedFlow = FocusRegistry.LOCAL_FOCUS_ENABLED;
    /** Whether the home hero draws its item's backdrop image (true unless a provider turns it off). */
    public static final LocalProvider localBackdropEnabled = new LocalProvider(() -> Boolean.TRUE);

    /**
     * Private because the class only exposes static members and is never instantiated.
     */
    private RememberIconPainter() {
    }

    /** Tags an item of the focus group around with a key (FocusRegistry.focusKey). */
    public static Modifier2 tagged(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The composer's changed and defaults masks pass through untouched, so callers must build
        // them for focusKey's own parameter positions.
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    // The names the settings screens call tagged and renderFocusSection under.
    public static Modifier2 remember(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Identical to tagged; the name suggests caching, but the method remembers nothing itself.
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    /**
     * Loads no icon or painter; the result is only the focus-key modifier.
     */
    public static Modifier2 rememberIcon(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    /**
     * Draws no button of its own; it shows content inside a focus section under groupKey, the same
     * as rememberKeyed and the String overload of focusGroup.
     */
    public static void button(String groupKey, Object registry, String initialKey, boolean refocus, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        FocusRegistry.renderFocusSection(groupKey, registry, initialKey, refocus, content, composer, changed, defaults);
    }

    /**
     * Same forwarding as button, so the two names can be swapped without any change in behaviour.
     */
    public static void rememberKeyed(String groupKey, Object registry, String initialKey, boolean refocus, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        FocusRegistry.renderFocusSection(groupKey, registry, initialKey, refocus, content, composer, changed, defaults);
    }

    /**
     * Another focusKey alias; the name suggests a painter, but the result is the tagged modifier.
     */
    public static Modifier2 rememberPainter(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    /** tagged under the name the collection header's buttons call it (CollectionContent). */
    public static Modifier2 icon(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Forwards exactly like tagged, with no extra handling for the header buttons.
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    public static Modifier2 focusTag(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    public static Modifier2 withTag(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    public static Modifier2 keyed(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    /**
     * Sets no Compose semantics test tag; it only applies the focus key from focusKey.
     */
    public static Modifier2 testTag(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    public static Modifier2 rememberTaggedModifier(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    public static Modifier2 keyedModifier(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    /**
     * Java picks between the two focusGroup overloads by the first parameter: a Modifier selects
     * this tagging one, and a String selects the section one below.
     */
    public static Modifier2 focusGroup(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return FocusRegistry.focusKey(modifier, key, alias, composer, changed, defaults);
    }

    /** Shows a focus group's content (FocusRegistry.renderFocusSection). */
    public static void focusGroup(String groupKey, Object registry, String initialKey, boolean refocus, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The section's initialKey and refocus flag pass through to renderFocusSection unchanged,
        // as they do for every section alias here.
        FocusRegistry.renderFocusSection(groupKey, registry, initialKey, refocus, content, composer, changed, defaults);
    }

    public static void focusSection(String groupKey, Object registry, String initialKey, boolean refocus, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        FocusRegistry.renderFocusSection(groupKey, registry, initialKey, refocus, content, composer, changed, defaults);
    }

    /** A dialog's content as a focus group of its registry, which focuses initialKey when shown (FocusRegistry.renderFocusSection). */
    public static void Dialog(String key, DialogController dialog, String initialKey, boolean refocus, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The DialogController takes the place of the registry argument, so renderFocusSection
        // receives the dialog's controller as the group's registry.
        FocusRegistry.renderFocusSection(key, dialog, initialKey, refocus, content, composer, changed, defaults);
    }

    public static void showDialog(String key, DialogController dialog, String initialKey, boolean refocus, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Identical to Dialog; it does not open or show the dialog itself, it only renders the
        // content in a focus group.
        FocusRegistry.renderFocusSection(key, dialog, initialKey, refocus, content, composer, changed, defaults);
    }

    /** flow.collectAsState(): the state of a StateFlow's values while composed. */
    public static MutableValueHolder createState(Object flow, androidx.compose.runtime.Composer composer, int changed) {
        // The returned holder is what collectAsState gives back, with no wrapping or copying.
        return StateCollectors.collectAsState(flow, composer, changed);
    }

    public static Modifier2 rememberIconPainter(androidx.compose.ui.Modifier modifier, String key, String alias, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Goes through tagged rather than calling focusKey directly, so a change to tagged also
        // changes this method.
        return tagged(modifier, key, alias, composer, changed, defaults);
    }

    public static void showInstallResult(String groupKey, Object registry, String initialKey, boolean refocus, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Shows no install result by itself; like the other section aliases, it renders content in
        // a focus group via renderFocusSection.
        FocusRegistry.renderFocusSection(groupKey, registry, initialKey, refocus, content, composer, changed, defaults);
    }
}
