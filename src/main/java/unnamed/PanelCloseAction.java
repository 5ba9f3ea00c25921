package unnamed;

import kotlin.Unit;

/**
 * The Close button of a collection screen's side panel (ConfigScreenContent case 2, kind 4): the
 * panel state goes back to none and, in scope, the focus registry (panelScope) focuses the "sort"
 * button the panels open from again, as closing the sort sheet does (MediaUiUtils2.launchRefresh).
 */
public final class PanelCloseAction extends ti2 implements rh2 {
    public final g11 scope;
    public final d94 panelState;
    public final qe2 panelScope;
    public final int kind;

    public PanelCloseAction(g11 scope, d94 panelState, qe2 panelScope, int kind) {
        super(0, panelState, d94.class, "closePanel", "closePanel()V", 0);
        this.scope = scope;
        this.panelState = panelState;
        this.panelScope = panelScope;
        this.kind = kind;
    }

    @Override
    public Object b() {
        panelState.setValue(null);
        if (panelScope instanceof PersistentValueState) {
            z33.K(scope, null, null, new SettingsPurgeAction((PersistentValueState) panelScope, null, 0), 3);
        }
        return Unit.INSTANCE;
    }
}
