/*
 * Click action that, unless the person screen state is loading, calls ListUtils2.observeFavorite
 * with the scope, the callback and a DeferredTask2 built from the stored details, view models and
 * states. Mode 0 passes true to that task and every other mode false; otherwise both branches are
 * the same. While loading the click does nothing, and every path returns VoidResult.INSTANCE.
 */
package unnamed;

public final class SyncActionRunner implements ClickAction2 {
    public final int mode;
    public final d94 stateFlow;
    public final ErrorDetails firstDetails;
    public final ServerListViewModel store;
    public final ErrorDetails secondDetails;
    public final ListViewModel repository;
    public final d94 firstState;
    public final d94 secondState;
    public final MediaIdentity scope;
    public final Callback callback;

    /**
     * The mode comes last and only selects the boolean passed to DeferredTask2.
     */
    public SyncActionRunner(d94 stateFlow, ErrorDetails firstDetails, ServerListViewModel store, ErrorDetails secondDetails, ListViewModel repository, d94 firstState, d94 secondState, MediaIdentity scope, Callback callback, int i) {
        this.mode = i;
        this.stateFlow = stateFlow;
        this.firstDetails = firstDetails;
        this.store = store;
        this.secondDetails = secondDetails;
        this.repository = repository;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object unit = VoidResult.INSTANCE;
        Callback callback = this.callback;
        MediaIdentity scope = this.scope;
        d94 state = this.stateFlow;
        switch (i) {
            case 0:
                // The state's value must be a PersonScreenState, or the cast fails.
                if (!((PersonScreenState) state.getValue()).loading) {
                    ListUtils2.observeFavorite(scope, callback, new DeferredTask2(firstDetails, store, true, secondDetails, repository, firstState, secondState));
                }
                return unit;
            default:
                if (!((PersonScreenState) state.getValue()).loading) {
                    ListUtils2.observeFavorite(scope, callback, new DeferredTask2(firstDetails, store, false, secondDetails, repository, firstState, secondState));
                }
                return unit;
        }
    }
}
