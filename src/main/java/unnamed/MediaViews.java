package unnamed;

/** Modifiers and pieces of the media rows. */
public final class MediaViews {
    private MediaViews() {
    }

    /** Groups the focus targets inside modifier (FocusModifiers.focusGroup). */
    public static Modifier2 focusGroup(androidx.compose.ui.Modifier modifier) {
        return FocusModifiers.focusGroup(modifier);
    }
}
