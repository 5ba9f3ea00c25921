/*
 * Keeps every argument of one PlayerUiKt.PlayerTopBar call, so that invoke can draw the top bar
 * again with identical values when given a composer as its first argument. The second argument
 * goes unread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the player top bar (kinds 0-2 its returns) (PlayerUiKt.PlayerTopBar): it runs again with the caller's arguments. */
public final class PlayerTopBarRecompose implements Function2 {
    public final PlaybackController controller;
    public final PlayerMedia media;
    public final boolean controlsVisible;
    public final boolean statsPinned;
    public final boolean hideProvider;
    public final t34 modifier;
    public final int changed;
    public final int kind;

    public PlayerTopBarRecompose(PlaybackController controller, PlayerMedia media, boolean controlsVisible, boolean statsPinned, boolean hideProvider, t34 modifier, int changed, int kind) {
        this.controller = controller;
        this.media = media;
        this.controlsVisible = controlsVisible;
        this.statsPinned = statsPinned;
        this.hideProvider = hideProvider;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the low bit of changed before calling updateChangedFlags. In Compose's changed mask
        // that bit forces the rerun, so the call is not skipped.
        PlayerUiKt.PlayerTopBar(this.controller, this.media, this.controlsVisible, this.statsPinned, this.hideProvider, this.modifier, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
