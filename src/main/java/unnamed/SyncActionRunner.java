package unnamed;

/**
 * The two modes differ only in the boolean given to DeferredTask2: true for mode 0, false
 * otherwise.
 */
public final class SyncActionRunner implements ClickAction2 {
    public final int mode;
    public final ValueState stateFlow;
    public final ErrorDetails firstDetails;
    public final Store store;
    public final ErrorDetails secondDetails;
    public final ListViewModel repository;
    public final ValueState firstState;
    public final ValueState secondState;
    public final TaskScope scope;
    public final Callback callback;

    public SyncActionRunner(ValueState stateFlow, ErrorDetails firstDetails, Store store, ErrorDetails secondDetails, ListViewModel repository, ValueState firstState, ValueState secondState, TaskScope scope, Callback callback, int i) {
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
        VoidResult unit = VoidResult.INSTANCE;
        Callback callback = this.callback;
        TaskScope scope = this.scope;
        ReadableValue state = this.stateFlow;
        switch (i) {
            case 0:
                // Nothing runs while the state is loading, so calls made during loading are
                // dropped rather than queued.
                if (!((AppState) state.getValue()).loading) {
                    // A new DeferredTask2 is built for every call and handed to runAction with the
                    // scope and callback.
                    ListUtils.runAction(scope, callback, new DeferredTask2(firstDetails, store, true, secondDetails, repository, firstState, secondState));
                }
                return unit;
            default:
                if (!((AppState) state.getValue()).loading) {
                    ListUtils.runAction(scope, callback, new DeferredTask2(firstDetails, store, false, secondDetails, repository, firstState, secondState));
                }
                return unit;
        }
    }
}
