// Stands in for Compose's LazyListState as the app makes it (the state class is pd3): the readable names of its layout info and of the moves to an item.
package unnamed;

public class Scheduler extends pd3 {
    /** The cache window the state was made with, or null. */
    public final Holder10 cacheWindow;

    public Scheduler(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        this.cacheWindow = null;
    }

    public Scheduler(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, Holder9 prefetchStrategy) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        this.cacheWindow = null;
        this.a = prefetchStrategy;
    }

    public Scheduler(Holder10 cacheWindow, int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        this.cacheWindow = cacheWindow;
    }

    /** The last layout (layoutInfo). */
    public final LayoutInfo2 state() {
        return j();
    }

    /** The last layout (layoutInfo). */
    public final LayoutInfo2 layout() {
        return j();
    }

    /** Moves to the item at once, the next layout showing it first (requestScrollToItem). */
    public final void scheduleAt(int index) {
        l(index, 0);
    }

    /** Moves to the item at once, scrolled out by scrollOffset (requestScrollToItem). */
    public final void schedule(int index, int scrollOffset) {
        l(index, scrollOffset);
    }

    /** Moves to the item so that the next layout composes and shows it (requestScrollToItem). */
    public final void prefetch(int index) {
        l(index, 0);
    }

    /** Moves to the item, as a scroll that cancels any running one (scrollToItem). */
    public final Object scrollTo(int index, kotlin.coroutines.Continuation continuation) {
        return scrollToItem(index, 0, continuation);
    }

    /** scrollToItem(index) in its compiled form, as the app's compiled suspend bodies call it: their continuation handed in. */
    public static Object scrollToItem(Scheduler state, int index, kotlin.coroutines.Continuation continuation) {
        return state.scrollTo(index, continuation);
    }
}
