package unnamed;

/**
 * PagedListUi.scrollToSelected's launched task: stops both bring-into-view controllers, moves the
 * text list and the page grid to the item at index at once, and focuses that item by its key in
 * the screen's focus registry. The pending flags and cursor are handed in for the screen that
 * launched it and left as they are.
 */
public final class ScrollToIndexTask implements SuspendFunction2 {
    private final int index;
    private final PersistentValueState focus;
    private final ListState listState;
    private final FlagState autoLoadPending;
    private final MutableValueHolder pendingCursorRef;
    private final FlingController textListIndexListener;
    private final FlingController pendingScrollIndexListener;
    private final Scheduler textListState;
    private final PersistentValueState2 pageGridState;

    public ScrollToIndexTask(int index, PersistentValueState focus, ListState listState, FlagState autoLoadPending,
            MutableValueHolder pendingCursorRef, FlingController textListIndexListener, FlingController pendingScrollIndexListener,
            Scheduler textListState, PersistentValueState2 pageGridState, kotlin.coroutines.Continuation continuation) {
        this.index = index;
        this.focus = focus;
        this.listState = listState;
        this.autoLoadPending = autoLoadPending;
        this.pendingCursorRef = pendingCursorRef;
        this.textListIndexListener = textListIndexListener;
        this.pendingScrollIndexListener = pendingScrollIndexListener;
        this.textListState = textListState;
        this.pageGridState = pageGridState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        textListIndexListener.reset();
        pendingScrollIndexListener.reset();
        textListState.l(index, 0);
        ((pd3) pageGridState).l(index, 0);
        if (index < listState.items.size()) {
            MediaIdentity identity = ((TrackSource) listState.items.get(index)).getTrack();
            if (identity != null) {
                focus.select(MediaKeys.keyOf(identity));
            }
        }
        return UnitValue.instance;
    }
}
