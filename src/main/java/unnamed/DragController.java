package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

/**
 * A lazy grid's scroll state as its scrollable's delta (ActionHandler kind 20) reads it, the grid's
 * counterpart of pd3: e the last layout, g the scroll still to apply, c the look-ahead layout, j
 * the node to remeasure, r read by whoever follows the scroll; b(), c() whether it can scroll
 * forward and back.
 */
public class DragController {
    public boolean b;
    public SectionInfo c;
    public final MutableState e = SnapshotStateKt.mutableStateOf(SectionInfo.EMPTY, SnapshotStateKt.neverEqualPolicy());
    public float g;
    public PlaybackNode j;
    public final MutableState r = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());

    public boolean b() {
        return ((SectionInfo) e.getValue()).canScrollForward;
    }

    public boolean c() {
        return ((SectionInfo) e.getValue()).canScrollBackward;
    }

    /** Takes a layout: the scroll it used is no longer pending. */
    public void f(SectionInfo result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (isLookingAhead) {
            b = true;
        }
        g -= result.consumedScroll;
        e.setValue(result);
    }

    /** Scrolled by delta with the layout now shown (what prefetching follows; nothing prefetches here). */
    public void i(float delta, SectionInfo layout) {
    }

    public SectionInfo h() {
        return (SectionInfo) e.getValue();
    }
}
