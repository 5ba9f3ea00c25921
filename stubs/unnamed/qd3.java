// Stands in for Compose's LazyListStateKt (rememberLazyListState) under the obfuscated name qd3: a is rememberLazyListState(index), b the one with a cache window (see SchedulerFactory).
package unnamed;

public final class qd3 {
    private qd3() {
    }

    /** The layout info of a list before its first measure: no items (EmptyLazyListMeasureResult). */
    public static final id3 a = new id3();

    /** rememberLazyListState(initialFirstVisibleItemIndex); bits 1 and 2 of mask leave index and offset at 0. */
    public static pd3 a(int initialFirstVisibleItemIndex, Composer composer, int mask) {
        return SchedulerFactory.rememberState(initialFirstVisibleItemIndex, composer, mask);
    }

    /** rememberLazyListState(cacheWindow): the window (fractions of the viewport kept ahead and behind) is the list's to keep. */
    public static pd3 b(BooleanHolder cacheWindow, Composer composer) {
        return SchedulerFactory.rememberState(0, composer, 3);
    }
}
