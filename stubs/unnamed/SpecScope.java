// Stands in for Compose's TextFieldScrollerPosition: how far a single-line or multi-line text field's content is scrolled (offset, up to maxOffset), along its orientation, and the selection it last scrolled to.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SpecScope {
    /** The companion: where the position's saver lives (the restore is ModeDispatcher kind 7). */
    public static final Companion COMPANION = new Companion();

    public final ParcelableFloatState offset;
    public final ParcelableFloatState maxOffset = new ParcelableFloatState(0f);
    /** The selection (packed text range) the position last scrolled to. */
    public long e;
    /** The orientation, as a state. */
    public final MutableState f;

    public SpecScope(WorkerConfig orientation, float initialOffset) {
        this.offset = new ParcelableFloatState(initialOffset);
        this.f = SnapshotStateKt.mutableStateOf(orientation, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static final class Companion {
        Companion() {
        }
    }
}
