package unnamed;

import kotlin.Unit;

/**
 * The semantics of the Trakt account dialog's Refresh row (TraktSyncContent kind 0; kind 4): its
 * state description is the account's label, and it reads as disabled while the connection is busy.
 */
public final class SyncLambda implements th2 {
    public final int kind;
    public final ConnectionSnapshot snapshot;
    public final String label;

    public SyncLambda(int kind, ConnectionSnapshot snapshot, String label) {
        this.kind = kind;
        this.snapshot = snapshot;
        this.label = label;
    }

    @Override
    public Object a(Object receiver) {
        PropertySink sink = (PropertySink) receiver;
        if (this.label != null) {
            sink.set(SemanticsProperties.STATE_DESCRIPTION, this.label);
        }
        if (this.snapshot.busy) {
            sink.set(SemanticsProperties.DISABLED, Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
