/*
 * Renders the player's details panel as a column of text lines: with media in the state it shows
 * the title, then the series name, year and overview, each only when present; with no media it
 * shows nothing.
 */
package unnamed;

import kotlin.Unit;

/**
 * The player's details panel (kind 1; PlayerPanelsKt.playerPanel's "details" sheet): the title of
 * the item playing, its series, year and overview.
 */
public final class PlayerDetailsContent implements TriFunction {
    public final PlayerUiState state;
    public final int kind;

    public PlayerDetailsContent(PlayerUiState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        PlayerMedia media = state.media;
        // No media yet (nothing loaded), so the panel stays empty instead of reading a null item.
        if (media == null) {
            return Unit.INSTANCE;
        }
        MediaItem item = media.item;
        line(item.title, composer);
        // A series name equal to the title is skipped, so the same text never appears twice.
        if (item.seriesName != null && !item.seriesName.equals(item.title)) {
            line(item.seriesName, composer);
        }
        if (item.year != null && !item.year.isEmpty()) {
            line(item.year, composer);
        }
        if (item.description != null && !item.description.isEmpty()) {
            line(item.description, composer);
        }
        return Unit.INSTANCE;
    }

    /**
     * Every line uses this same text call, with only the string changing.
     */
    private static void line(String text, Composer composer) {
        NoteTextKt.text(text, DefaultModifier.instance, 0L, 0L, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0,
                0xFFFF & ~(2 | 0x100 | 0x1000));
    }
}
