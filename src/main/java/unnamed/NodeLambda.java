/*
 * Holds every argument of one HomeScreenContent.renderHomeScreen call so the composer can rerun
 * it; invoke passes the same nine values back with the composer it is handed.
 */
package unnamed;

/** HomeScreenContent.renderHomeScreen's restart: composes it again with its arguments. */
public final class NodeLambda implements kotlin.jvm.functions.Function2 {
    private final HomeViewModel vm;
    private final CoroutineScope2 uiState;
    private final boolean isVisible;
    private final Supplier2 isMenuOpen;
    private final Callback onOpenDetails;
    private final Callback onOpenSearch;
    private final SuspendFunction2 onOpenCategory;
    private final Callback onOpenRow;
    private final Callback onPlay;
    /**
     * The original call's changed bit mask, passed back on every rerun.
     */
    private final int changed;

    public NodeLambda(HomeViewModel vm, CoroutineScope2 uiState, boolean isVisible, Supplier2 isMenuOpen, Callback onOpenDetails, Callback onOpenSearch,
            SuspendFunction2 onOpenCategory, Callback onOpenRow, Callback onPlay, int changed) {
        this.vm = vm;
        this.uiState = uiState;
        this.isVisible = isVisible;
        this.isMenuOpen = isMenuOpen;
        this.onOpenDetails = onOpenDetails;
        this.onOpenSearch = onOpenSearch;
        this.onOpenCategory = onOpenCategory;
        this.onOpenRow = onOpenRow;
        this.onPlay = onPlay;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first argument is the composer and the second is unused; changed | 1 sets the lowest
        // bit, which forces the restarted call to compose instead of skipping.
        HomeScreenContent.renderHomeScreen(vm, uiState, isVisible, isMenuOpen, onOpenDetails, onOpenSearch, onOpenCategory, onOpenRow, onPlay,
                (UiComposer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
