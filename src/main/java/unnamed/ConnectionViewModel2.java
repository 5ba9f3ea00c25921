package unnamed;

/**
 * The Trakt dialog's DisposableEffect (kind 2): leaving the dialog drops a device authorization
 * still pending, so its result is discarded.
 */
public final class ConnectionViewModel2 implements th2 {
    public final PlayerViewModel2 viewModel;
    public final int kind;

    public ConnectionViewModel2(PlayerViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        return new Disposer(this.viewModel.analyticsTracker);
    }

    public static final class Disposer {
        private final TraktSyncManager tracker;

        Disposer(TraktSyncManager tracker) {
            this.tracker = tracker;
        }

        public void dispose() {
            if (this.tracker.getSnapshot().getValue().authorizing) {
                this.tracker.resetState();
            }
        }
    }
}
