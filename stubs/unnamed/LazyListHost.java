// Stands in for Compose's LazyListState as its item provider reads it (partial): the range of items near the scroll position, kept in a state.
package unnamed;

public class LazyListHost {
    public final ScrollPosition state = new ScrollPosition();

    /** Compose's LazyListScrollPosition: the nearest range around the first visible item. */
    public static class ScrollPosition {
        public final SnapshotMutableValue visibleRange = StateUtils.createMutableState(new IntRangeProgression(0, 29, 1));
    }
}
