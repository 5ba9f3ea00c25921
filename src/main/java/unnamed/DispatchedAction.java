/*
 * Handles a new SortSettings value in four steps. It copies the captured FetchPolicy with those
 * settings, stores the copy paired with the list's firstPageRevision in the FlagState, passes the
 * settings to the ListViewModel, then starts a reload in the coroutine scope. Only the last step
 * depends on kind: kind 0 calls MediaUiUtils2.launchRefresh and any other kind calls
 * PagedListUi.launchReload.
 */
package unnamed;

public final class DispatchedAction implements ValueCallback {
    public final int kind;
    public final FlagState holder;
    public final FetchPolicy config;
    public final ListState source;
    public final ListViewModel store;
    public final g11 scope;
    public final MutableValueHolder state;
    public final PersistentValueState callback;

    public DispatchedAction(FlagState clickAction, FetchPolicy fetchPolicy, ListState listState, ListViewModel playbackRepository, g11 coroutineScope, MutableValueHolder mutableValueHolder, PersistentValueState persistentValueState, int i) {
        this.kind = i;
        this.holder = clickAction;
        this.config = fetchPolicy;
        this.source = listState;
        this.store = playbackRepository;
        this.scope = coroutineScope;
        this.state = mutableValueHolder;
        this.callback = persistentValueState;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        SortSettings scopeArgs;
        switch (this.kind) {
            case 0:
                scopeArgs = (SortSettings) obj;
                // Rejects a null argument with NullPointerException before any state changes.
                scopeArgs.getClass();
                // Each call copies the same captured config, so earlier sort choices do not build
                // on one another.
                FetchPolicy fetchPolicyA = FetchPolicy.copy(this.config, null, scopeArgs, 0, 23);
                ListState listState = this.source;
                // The pair is written before setArgs and the launch, so it is already in place
                // when the reload is started.
                this.holder.value = new Pair2(fetchPolicyA, listState.firstPageRevision);
                ListViewModel playbackRepository = this.store;
                playbackRepository.setArgs(scopeArgs);
                MediaUiUtils2.launchRefresh(this.scope, this.state, this.callback);
                return o57.a;
            default:
                scopeArgs = (SortSettings) obj;
                scopeArgs.getClass();
                FetchPolicy fetchPolicyA2 = FetchPolicy.copy(this.config, null, scopeArgs, 0, 23);
                ListState listState2 = this.source;
                this.holder.value = new Pair2(fetchPolicyA2, listState2.firstPageRevision);
                ListViewModel playbackRepository2 = this.store;
                playbackRepository2.setArgs(scopeArgs);
                PagedListUi.launchReload(this.scope, this.state, this.callback);
                return o57.a;
        }
    }
}
