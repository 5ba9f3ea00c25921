/*
 * Keeps every argument of one ControlsOverlay call (eleven values plus the changed flags), so that
 * invoking it with a composer replays that call unchanged. Only the composer differs between runs,
 * and the second invoke argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the controls overlay (PlayerUiKt.ControlsOverlay): it runs again with the caller's arguments. */
public final class ControlsOverlayRecompose implements Function2 {
    public final PlaybackController controller;
    public final PlayerStateValue state;
    public final java.util.List chapters;
    public final nd6 controlsVisible;
    public final boolean isCurrentMediaFavorite;
    public final rh2 onInteraction;
    public final th2 onFocusKey;
    public final t34 modifier;
    public final t34 controlsModifier;
    public final t34 episodePanelModifier;
    public final bs0 episodePanel;
    /**
     * Flags of the call being replayed; invoke passes them on with the lowest bit set rather than
     * as they are.
     */
    public final int changed;

    public ControlsOverlayRecompose(PlaybackController controller, PlayerStateValue state, java.util.List chapters, nd6 controlsVisible, boolean isCurrentMediaFavorite, rh2 onInteraction, th2 onFocusKey, t34 modifier, t34 controlsModifier, t34 episodePanelModifier, bs0 episodePanel, int changed) {
        this.controller = controller;
        this.state = state;
        this.chapters = chapters;
        this.controlsVisible = controlsVisible;
        this.isCurrentMediaFavorite = isCurrentMediaFavorite;
        this.onInteraction = onInteraction;
        this.onFocusKey = onFocusKey;
        this.modifier = modifier;
        this.controlsModifier = controlsModifier;
        this.episodePanelModifier = episodePanelModifier;
        this.episodePanel = episodePanel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go back in the order the constructor took them, with the composer cast to bj2
        // placed between episodePanel and the flags. A change to ControlsOverlay's parameter list
        // must be mirrored here and in the constructor.
        PlayerUiKt.ControlsOverlay(this.controller, this.state, this.chapters, this.controlsVisible, this.isCurrentMediaFavorite, this.onInteraction, this.onFocusKey, this.modifier, this.controlsModifier, this.episodePanelModifier, this.episodePanel, (bj2) composer, CommonUtilsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
