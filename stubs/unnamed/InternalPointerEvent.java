// Stands in for Compose's InternalPointerEvent: the changes of one platform pointer event by pointer id (SampleFlags, a PointerInputChange) and the event they came from.
package unnamed;

import android.util.LongSparseArray;

public final class InternalPointerEvent {
    public final LongSparseArray changes;
    public final Object pointerInputEvent;

    public InternalPointerEvent(LongSparseArray changes, Object pointerInputEvent) {
        this.changes = changes;
        this.pointerInputEvent = pointerInputEvent;
    }
}
