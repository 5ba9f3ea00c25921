/*
 * Click action that runs one panel command, chosen by kind, against a ContentPanelState. Kinds 0
 * and 4 both update autofill bounds and return Unit. Kinds 1, 2, 3 and 5 call the panel's
 * renderer, kind 6 scrolls the source player's pager, and every other kind either requests focus
 * or closes the overlay; all of these return true.
 */
package unnamed;

import kotlin.Unit;

public final class PlayerCommand implements ClickAction2 {
    public final int kind;
    public final ContentPanelState player;

    public PlayerCommand(ContentPanelState player, int i) {
        this.kind = i;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentPanelState panel = this.player;
        switch (i) {
            case 0:
                ComposeHelpers3.updateAutofillBounds(panel);
                return unit;
            case 1:
                panel.renderer.setVisible(true);
                return true;
            case 2:
                panel.renderer.setExpanded(true);
                return true;
            case 3:
                panel.renderer.collapse();
                return true;
            case 4:
                ComposeHelpers3.updateAutofillBounds(panel);
                return unit;
            case 5:
                panel.renderer.release();
                return true;
            // Scrolls to layoutInfo.index, which is the panel's own position.
            case 6:
                SourcePlayer sourcePlayer = panel.sourceContext.player;
                int i2 = panel.layoutInfo.index;
                sourcePlayer.state.pager.scrollToPage(i2);
                return true;
            // When the context is detached, only focus is requested. When it is attached and the
            // panel is not dismissed, the handler, if present, is closed as an OverlayHandle.
            default:
                ContextState contextState = panel.sourceContext;
                Options options = panel.bridge;
                boolean z = panel.isDismissed;
                if (!contextState.isAttached()) {
                    Options.requestFocus(options);
                    return true;
                }
                if (!z) {
                    DismissHandler handler = contextState.handler;
                    if (handler != null) {
                        ((OverlayHandle) handler).close();
                    }
                }
                return true;
        }
    }
}
