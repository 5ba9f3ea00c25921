/*
 * Coroutine body that applies a pending search reset held in resetHeaderEdit. When a SearchKey is
 * present, it clears the header countdown and launches RefreshSourcesCoroutine in the repository's
 * scope with the key's query and refresh flag. It then clears the app's current search error if
 * that error has the same id, and sets both the indicator and response states to TabKind.SEARCH.
 * With no key it does nothing.
 */
package unnamed;

import kotlin.Unit;

public final class SearchResetCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final d94 resetHeaderEdit;
    public final SyncOwner repository;
    public final AppContainer player;
    public final d94 resetHeaderCountdown;
    public final d94 resetIndicator;
    public final d94 resetResponse;
    public final SettingsConfig resetSettingsOpen;
    public final d94 resetSearchRequestEdit;

    public SearchResetCoroutine(d94 d, SyncOwner ox, AppContainer uk1, d94 d1, d94 d2, d94 d3, SettingsConfig sm, d94 d4, Continuation nz) {
        super(2, nz);
        this.resetHeaderEdit = d;
        this.repository = ox;
        this.player = uk1;
        this.resetHeaderCountdown = d1;
        this.resetIndicator = d2;
        this.resetResponse = d3;
        this.resetSettingsOpen = sm;
        this.resetSearchRequestEdit = d4;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) o;
        // create builds a fresh copy bound to the new continuation, which then runs at once; the
        // body has no suspension points, so it finishes before invoke returns Unit.
        SearchResetCoroutine searchResetCoroutine = (SearchResetCoroutine) create((Continuation) o1, coroutineScope2);
        Unit unit = Unit.INSTANCE;
        searchResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation nz, Object obj) {
        SettingsConfig settingsConfig = this.resetSettingsOpen;
        d94 searchRequestEdit = this.resetSearchRequestEdit;
        return new SearchResetCoroutine(this.resetHeaderEdit, this.repository, this.player, this.resetHeaderCountdown, this.resetIndicator, this.resetResponse, settingsConfig, searchRequestEdit, nz);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SearchKey value = (SearchKey) this.resetHeaderEdit.getValue();
        if (value != null) {
            SyncOwner syncOwner = this.repository;
            AppContainer appContainer = this.player;
            d94 mutableStateFlow = this.resetHeaderCountdown;
            d94 mutableStateFlow2 = this.resetIndicator;
            d94 mutableStateFlow3 = this.resetResponse;
            SettingsConfig settingsConfig = this.resetSettingsOpen;
            d94 mutableStateFlow4 = this.resetSearchRequestEdit;
            // Read before clearing, because markAndIncrement below runs only when no countdown was
            // pending.
            boolean z = mutableStateFlow.getValue() != null;
            mutableStateFlow.setValue(null);
            String query = value.query;
            boolean refresh = value.refresh;
            // The refresh is launched but not awaited, so the state updates below do not wait for
            // it.
            StringUtils3.launch(ViewModelScopes.scopeOf(syncOwner), null, null, new RefreshSourcesCoroutine(syncOwner, query, refresh, null), 3);
            SearchErrorState errorState = appContainer.searchErrors;
            long id = value.id;
            // The check and the clear happen under the errorState lock, and the id comparison
            // leaves an error that belongs to another search untouched.
            synchronized (errorState) {
                SearchKey current = (SearchKey) errorState.current.getValue();
                if (current != null && current.id == id) {
                    errorState.current.update(null);
                }
            }
            TabKind tabKind = TabKind.SEARCH;
            mutableStateFlow2.setValue(tabKind);
            mutableStateFlow3.setValue(tabKind);
            if (!z) {
                MixedUtils.markAndIncrement(settingsConfig, mutableStateFlow4);
            }
        }
        return Unit.INSTANCE;
    }
}
