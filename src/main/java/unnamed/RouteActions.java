/*
 * Action with four variants chosen by stateIndex, each working on a PlayerViewModel2 and one
 * MutableValueHolder. Index 0 forwards the selected kind from a LogsState to updateQuery. Index 1
 * clears a Boolean state and may start a new log query. Index 2 launches ActionDispatchCoroutine
 * with 3 and clears the Boolean. Other indexes act on a ConnectionSnapshot. Every variant returns
 * o57.a.
 */
package unnamed;

import kotlin.Unit;

public final class RouteActions implements Supplier2 {
    public final int stateIndex;
    public final PlayerViewModel2 repository;
    public final MutableValueHolder state;

    public RouteActions(PlayerViewModel2 repository, MutableValueHolder state, int stateIndex) {
        this.stateIndex = stateIndex;
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        PlayerViewModel2 repository = this.repository;
        Unit result = o57.a;
        MutableValueHolder state = this.state;
        switch (stateIndex) {
            case 0: {
                String selectedKind = ((LogsState) state.getValue()).selected;
                // No query update happens while nothing is selected.
                if (selectedKind != null) {
                    repository.updateQuery(selectedKind);
                }
                return result;
            }
            case 1: {
                // The Boolean is cleared before the working check, so it becomes false even when
                // no query starts.
                state.setValue(Boolean.FALSE);
                PlayerViewModel2 vm = this.repository;
                kotlinx.coroutines.flow.MutableStateFlow loadingFlow = vm.mutableSearchState;
                // While the current LogsState reports working, this variant does nothing beyond
                // clearing the Boolean.
                if (!((LogsState) loadingFlow.getValue()).working) {
                    String currentKind = ((LogsState) loadingFlow.getValue()).kind;
                    // Each started query gets the next id, so 4 becomes 5. That id goes to
                    // LogTaskCoroutine together with the kind read before the state update.
                    long newId = 1L + vm.queryRequestId;
                    vm.queryRequestId = newId;
                    kotlinx.coroutines.Job activeJob = vm.searchJob;
                    if (activeJob != null) {
                        // Any earlier search job is cancelled before the state changes and the new
                        // task starts.
                        activeJob.cancel(null);
                    }
                    // Retries until compareAndSet succeeds, so the new state is always built from the value
                    // read in the same pass and a concurrent update is not overwritten.
                    while (true) {
                        Object currentValue = loadingFlow.getValue();
                        LogsState currentState = (LogsState) currentValue;
                        LogsState newState = LogsState.copy(currentState, null, null, null, false, true, null, null, 15);
                        if (loadingFlow.compareAndSet(currentValue, newState)) {
                            break;
                        }
                    }
                    // The new job is stored in vm.activeSearch.
                    vm.activeSearch = StringUtils3.launchAsyncDefault(
                            androidx.lifecycle.ViewModelKt.getViewModelScope(vm),
                            null,
                            null,
                            new LogTaskCoroutine(vm, currentKind, newId, null, 0),
                            3
                    );
                }
                return result;
            }
            case 2: {
                // Here the coroutine is launched before the Boolean is cleared, the reverse of the
                // order in index 1.
                repository.launch(new ActionDispatchCoroutine(repository, null, 3));
                state.setValue(Boolean.FALSE);
                return result;
            }
            default: {
                // The snapshot is read once, and only its authorizing flag decides which branch
                // runs.
                ConnectionSnapshot snapshot = (ConnectionSnapshot) state.getValue();
                // While a device authorization runs, it is cancelled (resetState) and nothing is launched.
                if (snapshot.authorizing) {
                    repository.analyticsTracker.resetState();
                } else {
                    repository.launch(new ActionDispatchCoroutine(repository, null, 0));
                }
                return result;
            }
        }
    }
}
