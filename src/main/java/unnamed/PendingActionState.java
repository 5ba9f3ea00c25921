package unnamed;

/**
 * Whether a screen's action may start: not while it is loading or while an earlier action still
 * runs (ActionLambda kind 27 starts one only when neither is set).
 */
public final class PendingActionState {
    public final boolean loading;
    public final boolean running;

    public PendingActionState(boolean loading, boolean running) {
        this.loading = loading;
        this.running = running;
    }
}
