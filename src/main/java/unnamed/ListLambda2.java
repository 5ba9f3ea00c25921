/*
 * Captures the arguments of one renderAdjacentPosters call so the composition can run that call
 * again by itself. Invoking it with a composer replays the call with the same list, focus source,
 * suppliers, navigator and prefetch callback, then returns Unit.
 */
package unnamed;

import java.util.List;

/** HomeScreenContent.renderAdjacentPosters's restart (kind 5): composes it again with its arguments. */
public final class ListLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * These are the arguments renderAdjacentPosters was last called with, kept so each restart
     * passes exactly the same values again.
     */
    private final List list;
    private final FlowSource focused;
    private final Supplier2 currentItem;
    private final Supplier2 isActive;
    private final ItemNavigator navigator;
    private final Callback onPrefetched;
    private final int changed;
    private final int kind;

    public ListLambda2(List list, FlowSource focused, Supplier2 currentItem, Supplier2 isActive, ItemNavigator navigator, Callback onPrefetched,
            int changed, int kind) {
        this.list = list;
        this.focused = focused;
        this.currentItem = currentItem;
        this.isActive = isActive;
        this.navigator = navigator;
        this.onPrefetched = onPrefetched;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed flags, with bit 0 set by changed | 1, go through updateChangedFlags
        // before reaching the renderer. The second argument of invoke is not used.
        HomeScreenContent.renderAdjacentPosters(list, focused, currentItem, isActive, navigator, onPrefetched, (UiComposer) composer,
                CommonUtilsKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
