/*
 * Runs one of two suspendable actions on an ItemListController's list: mode 0 selects every
 * eligible item, and any other mode deselects every item. k builds a fresh runner for the given
 * completion through o and runs its r with Unit, so the mode and controller carry into the copy. r
 * reads the item list from uiState once and calls ItemListController.setSelected for each chosen
 * item id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class SegmentCleanupRunner extends sg6 implements og2 {
    public final int mode;
    public final ItemListController session;

    public SegmentCleanupRunner(ItemListController session, uy0 completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        int mode = this.mode;
        Unit unit = o27.a;
        m01 coroutineScope = (m01) scope;
        uy0 completion = (uy0) continuation;
        switch (mode) {
            case 0: {
                ((SegmentCleanupRunner) o(completion, coroutineScope)).r(unit);
                return unit;
            }
            default: {
                ((SegmentCleanupRunner) o(completion, coroutineScope)).r(unit);
                return unit;
            }
        }
    }

    @Override
    public final uy0 o(uy0 completion, Object value) {
        int mode = this.mode;
        ItemListController session = this.session;
        switch (mode) {
            case 0:
                return new SegmentCleanupRunner(session, completion, 0);
            default:
                return new SegmentCleanupRunner(session, completion, 1);
        }
    }

    @Override
    public final Object r(Object result) {
        int mode = this.mode;
        Unit unit = o27.a;
        int index = 0;
        ItemListController session = this.session;
        switch (mode) {
            case 0: {
                na5.L(result);
                Iterable items = ((ItemListState) session.uiState.getValue()).items;
                // Eligible items are gathered first, so every selection call happens after the
                // filtering pass over the list that was read.
                ArrayList eligible = new ArrayList<>();
                for (Object element : items) {
                    ListItem item = (ListItem) element;
                    // Skips an item that has a failure or an active task, or that has no source
                    // and is not ready. For example, a ready item with no source, no failure and
                    // no task is selected.
                    if (item.source == null && !item.isReady || item.failure != null || item.activeTask != null) {
                        continue;
                    }
                    eligible.add(element);
                }
                int size = eligible.size();
                while (index < size) {
                    Object element = eligible.get(index);
                    index++;
                    ItemListController.setSelected(session, ((ListItem) element).info.id, true);
                }
                return unit;
            }
            default: {
                na5.L(result);
                // Deselects by id whatever the item's state, including items that failed or are
                // busy.
                Iterator iterator = ((ItemListState) session.uiState.getValue()).items.iterator();
                while (iterator.hasNext()) {
                    ItemListController.setSelected(session, ((ListItem) iterator.next()).info.id, false);
                }
                return unit;
            }
        }
    }
}
