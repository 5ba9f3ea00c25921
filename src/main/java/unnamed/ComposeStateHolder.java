package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The entry an item shows in its transition scope, kept in a state (cache: a TransitionEntry, null when none). */
public final class ComposeStateHolder {
    public final MutableState cache = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
