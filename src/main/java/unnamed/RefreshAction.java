package unnamed;

import kotlin.Unit;

/**
 * The log reader's Refresh (ConfigScreenContent case 6, kind 0): the selected log is read again
 * through the settings view model (updateQuery), its last MAX_CHARS characters at most (then it
 * is marked truncated; PlaybackLogCalls' readLogFile).
 */
public final class RefreshAction implements rh2 {
    public static final int MAX_CHARS = 200_000;

    public final PlayerViewModel2 viewModel;
    public final d94 readState;
    public final int kind;

    public RefreshAction(PlayerViewModel2 viewModel, d94 readState, int kind) {
        this.viewModel = viewModel;
        this.readState = readState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        LogsState state = (LogsState) readState.getValue();
        String selected = state.selected;
        if (selected == null) {
            return Unit.INSTANCE;
        }
        // As RouteActions' refresh: the view model reads the selected log again (LogTaskCoroutine).
        viewModel.updateQuery(selected);
        return Unit.INSTANCE;
    }
}
