package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;

/**
 * The options of a single-select field laid out flat (ComposeBlock kind 17): the first visibleCount of them show, the
 * rest behind a More row until it is opened.
 */
public final class SingleSelectFlatMoreState {
    public final List options;
    public final int visibleCount;
    public final MutableState expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public SingleSelectFlatMoreState(List options, int visibleCount) {
        this.options = options;
        this.visibleCount = visibleCount;
    }

    /** How many options show now: all once opened. */
    public int shownCount() {
        return (Boolean) expanded.getValue() ? options.size() : Math.min(visibleCount, options.size());
    }
}
