/*
 * Click action that submits a search and then starts background work. invoke passes the query,
 * search state, callback and sync owner to StringNumbers.submitSearch. It then launches, in the
 * given scope, a SyncBlock built from the fling controller, the scheduler and the persistent
 * state.
 */
package unnamed;

public final class SearchLaunchAction implements ClickAction2 {

    public final String query;

    public final SearchState searchState;

    public final Callback callback;

    public final SyncOwner syncOwner;

    public final g11 scope;

    public final FlingController flingController;

    public final pd3 scheduler;

    public final PersistentValueState persistentState;

    public SearchLaunchAction(String query, SearchState searchState, Callback callback, SyncOwner syncOwner, g11 scope, FlingController flingController, pd3 scheduler, PersistentValueState persistentState) {
        this.query = query;
        this.searchState = searchState;
        this.callback = callback;
        this.syncOwner = syncOwner;
        this.scope = scope;
        this.flingController = flingController;
        this.scheduler = scheduler;
        this.persistentState = persistentState;
    }

    @Override
    public final Object invoke() {
        SyncOwner deps = syncOwner;
        String query = this.query;
        // The submit call returns before the launch is made.
        StringNumbers.submitSearch(searchState, callback, deps, query);
        SyncBlock blk = new SyncBlock(flingController, scheduler, persistentState, null, 28);
        StringUtils3.launch(scope, null, null, blk, 3);
        return o57.a;
    }
}
