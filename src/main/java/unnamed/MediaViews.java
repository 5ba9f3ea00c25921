package unnamed;

/** Modifiers and pieces of the media rows. */
public final class MediaViews {
    private MediaViews() {
    }

    /** Groups the focus targets inside modifier (FocusModifiers.focusGroup). */
    public static Modifier2 focusGroup(androidx.compose.ui.Modifier modifier) {
        return FocusModifiers.focusGroup(modifier);
    }

    /**
     * A result's poster (ComposeBlock2 kind 2): the box modifier gives it, in the placeholder
     * colour; its image is not loaded here, and label (the poster's text, such as a year) is drawn
     * on it when given.
     */
    public static void poster(Artwork artwork, String label, Modifier2 modifier, Object contentScale, Object placeholder, Object onLoaded,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1095361205);
        Spacers.spacer(composer, ListUtils.background(modifier, ol0.colorOf(0xFF2A2A2A), OutlineShapes.RECTANGLE));
        if (label != null && !label.isEmpty()) {
            aq6 style = ((Typography) composer.consume(TypographyLocals.LOCAL)).caption;
            long color = ((ColorScheme) composer.consume(ThemeLocals.LOCAL_COLORS)).secondaryText();
            TextViews.text(label, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        }
        composer.endReplaceGroup();
    }
}
