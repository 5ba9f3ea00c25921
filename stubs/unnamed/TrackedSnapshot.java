// Stands in for Compose's MutableSnapshot as a new global snapshot is taken (ActionCallback kind 12): the served runtime's snapshot with its id, the ids it can't see and its read and write observers.
package unnamed;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.jvm.functions.Function1;

public final class TrackedSnapshot extends MutableSnapshot {
    public TrackedSnapshot(long id, SnapshotIdSet invalid, th2 readObserver, th2 writeObserver) {
        super(id, invalid, (Function1) readObserver, (Function1) writeObserver);
    }
}
