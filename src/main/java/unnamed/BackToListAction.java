package unnamed;

import kotlin.Unit;

/**
 * The log reader's Back to list (ConfigScreenContent case 6, kind 2): the log is closed in the
 * view model's log state (no selected file, no content) and onBack shows the list again.
 */
public final class BackToListAction extends ti2 implements rh2 {
    public final rh2 onBack;
    public final PlayerViewModel2 viewModel;
    public final g11 scope;
    public final d94 readState;
    public final qe2 panelScope;
    public final int kind;

    public BackToListAction(rh2 onBack, PlayerViewModel2 viewModel, g11 scope, d94 readState, qe2 panelScope, int kind) {
        super(0, readState, d94.class, "backToList", "backToList()V", 0);
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.scope = scope;
        this.readState = readState;
        this.panelScope = panelScope;
        this.kind = kind;
    }

    @Override
    public Object b() {
        // selected and content change; files, loading, working, error and message are kept.
        viewModel.mutableSearchState.setValue(LogsState.copy((LogsState) viewModel.mutableSearchState.getValue(), null, null, null, false, false, null, null, 0xF2));
        onBack.b();
        return Unit.INSTANCE;
    }
}
