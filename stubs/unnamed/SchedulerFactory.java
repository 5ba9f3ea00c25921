// Stands in for Compose's rememberLazyListState: the lazy list state a call site keeps while it stays in the composition.
package unnamed;

public final class SchedulerFactory {
    private SchedulerFactory() {
    }

    /** rememberLazyListState(initialFirstVisibleItemIndex): bit 1 of mask leaves the index at 0, bit 2 the offset. */
    public static Scheduler rememberState(int initialFirstVisibleItemIndex, Composer composer, int mask) {
        int index = (mask & 1) != 0 ? 0 : initialFirstVisibleItemIndex;
        composer.startReplaceGroup(1470655220);
        Object state = composer.rememberedValue();
        if (!(state instanceof Scheduler)) {
            state = new Scheduler(index, 0);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (Scheduler) state;
    }

    /** rememberLazyListState for a list that keeps the given window (fractions of the viewport ahead and behind) ready. */
    public static Scheduler remember(BooleanHolder cacheWindow, UiComposer composer) {
        return rememberState(0, composer, 3);
    }
}
