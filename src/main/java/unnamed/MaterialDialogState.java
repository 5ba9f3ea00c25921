package unnamed;

/**
 * A dialog's content as a focus group of its registry, focusing initialKey when shown and again
 * when refocus turns true (FocusRegistry.renderFocusSection, as RememberIconPainter.Dialog and
 * de2.b show it).
 */
public final class MaterialDialogState {
    private MaterialDialogState() {
    }

    public static void show(String key, Object registry, String initialKey, boolean refocus, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        FocusRegistry.renderFocusSection(key, registry, initialKey, refocus, content, composer, changed, defaults);
    }
}
