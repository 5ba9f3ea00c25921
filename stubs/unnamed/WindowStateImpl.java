// Stands in for Compose's WindowInfoImpl under the name WindowStateImpl: the window focus and the container size as states the host sets; it is the WindowInfo under all its names (WindowState, and xh7/yd3: b isWindowFocused, a containerSize).
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class WindowStateImpl implements WindowState, yd3 {
    private final MutableState focused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The container size, width in the high 32 bits and height in the low. */
    private final MutableState containerSize = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public boolean isWindowFocused() {
        return (Boolean) focused.getValue();
    }

    public void setWindowFocused(boolean value) {
        focused.setValue(value);
    }

    @Override
    public boolean b() {
        return isWindowFocused();
    }

    @Override
    public long a() {
        return (Long) containerSize.getValue();
    }

    public void setContainerSize(int width, int height) {
        containerSize.setValue(((long) width << 32) | (height & 0xFFFFFFFFL));
    }
}
