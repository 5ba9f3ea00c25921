// Stands in for Compose's WindowInfoImpl under the name WindowStateImpl: the window focus as a state the host sets.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class WindowStateImpl implements WindowState {
    private final MutableState focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public boolean isWindowFocused() {
        return (Boolean) focused.getValue();
    }

    public void setWindowFocused(boolean value) {
        focused.setValue(value);
    }
}
