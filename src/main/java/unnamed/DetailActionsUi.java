package unnamed;

/**
 * The detail page's action row parts that ActionButtonsContent draws besides its buttons: the row's
 * modifier in the page's list item, and the error line of a selection or next-up load.
 */
public final class DetailActionsUi {
    private DetailActionsUi() {
    }

    /** The actions row's modifier in its list item (itemScope): the row takes the item's place as laid out, compact or not. */
    public static t34 itemModifier(Object itemScope, boolean compact) {
        return q34.b;
    }

    /**
     * The error of the page's key ("selection": choosing the source, "nextUp": the next episode) as a line in the
     * error colour under the buttons; nothing when the key has no error.
     */
    public static void errorLine(String key, DetailState state, PlaybackViewModel viewModel, Composer composer, int changed) {
        Object error = state.localErrors.get(key);
        composer.startReplaceGroup(-1524101297);
        if (error instanceof ErrorDetails) {
            String message = PlayerUiUtils.errorText((ErrorDetails) error, composer);
            TextAppearance style = ((Typography) composer.consume(CacheHolder.cache)).caption;
            NoteTextKt.text(message, null, ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).errorColor(), 0L, 0L,
                    null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        }
        composer.endGroup(false);
    }
}
