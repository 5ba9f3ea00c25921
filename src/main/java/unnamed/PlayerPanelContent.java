package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A player panel's content in its frame (PlayerPanelsKt.playerPanel; kind 9): the panel named
 * panel (ComposeBlock2 kind 9's choice of panels) in a focus group that the panel's requester moves
 * the focus into, starting at focusKey. panelState keeps the panels' remembered state by name.
 */
public final class PlayerPanelContent implements TriFunction {
    public final PlaybackController controller;
    public final String panel;
    public final FocusRequester panelFocus;
    public final String focusKey;
    public final PlayerUiState state;
    public final Map panelState;
    public final Function0 onClose;
    public final PanelInputs inputs;
    public final int kind;

    public PlayerPanelContent(PlaybackController controller, String panel, FocusRequester panelFocus, String focusKey, PlayerUiState state,
            Map panelState, Function0 onClose, PanelInputs inputs, int kind) {
        this.controller = controller;
        this.panel = panel;
        this.panelFocus = panelFocus;
        this.focusKey = focusKey;
        this.state = state;
        this.panelState = panelState;
        this.onClose = onClose;
        this.inputs = inputs;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Supplier2 onDismiss = this.onClose::invoke;
        ComposeBlock2 panelBody = new ComposeBlock2(this.panel, this.controller, this.state, this.inputs, onDismiss, 9);
        FocusRestore.focusGroup("panel:" + this.panel, this.panelFocus, this.focusKey, false,
                (kotlin.jvm.functions.Function3) (registry, inner, innerChanged) -> panelBody.invoke(ComposeScope.INSTANCE, inner, 0),
                composer, 0, 0);
        return Unit.INSTANCE;
    }
}
