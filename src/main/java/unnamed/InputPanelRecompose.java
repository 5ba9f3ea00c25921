/*
 * Restarts one of three PlayerPanelsKt panels that all take the same controller, UI state and text
 * inputs. Kind picks which panel runs again, and the arguments saved from the first call are
 * passed back unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a player panel with text fields (PlayerPanelsKt): kind 0 danmaku search, 1 danmaku, 2 subtitle search.
 */
public final class InputPanelRecompose implements Function2 {
    public final PlaybackController controller;
    public final PlayerUiState state;
    public final PanelInputs inputs;
    public final int changed;
    public final int kind;

    public InputPanelRecompose(PlaybackController controller, PlayerUiState state, PanelInputs inputs, int changed, int kind) {
        this.controller = controller;
        this.state = state;
        this.inputs = inputs;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Computed once before the switch, so every branch gets the same restart flags with bit 1
        // set.
        int flags = CommonUtilsKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                PlayerPanelsKt.danmakuSearchSection(this.controller, this.state, this.inputs, composer, flags);
                break;
            case 1:
                PlayerPanelsKt.danmakuSection(this.controller, this.state, this.inputs, composer, flags);
                break;
            // Any kind other than 0 or 1, not only 2, falls through to the subtitle search panel.
            default:
                PlayerPanelsKt.subtitleSearchPanel(this.controller, this.state, this.inputs, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
