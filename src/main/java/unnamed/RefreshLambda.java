package unnamed;

import kotlin.Unit;

/**
 * The Trakt account dialog's Refresh row (TraktSyncContent kind 0; kind 1): runs the refresh
 * unless the connection is busy with one already.
 */
public final class RefreshLambda implements rh2 {
    public final int kind;
    public final ConnectionSnapshot snapshot;
    public final Supplier2 refresh;

    public RefreshLambda(int kind, ConnectionSnapshot snapshot, Supplier2 refresh) {
        this.kind = kind;
        this.snapshot = snapshot;
        this.refresh = refresh;
    }

    @Override
    public Object b() {
        if (!this.snapshot.busy) {
            this.refresh.invoke();
        }
        return Unit.INSTANCE;
    }
}
