package unnamed;

import kotlin.Unit;

/**
 * The paged list's paging effect (PagedListUi.pagedList): while paging is enabled (the flag in enabled), the next page
 * is loaded once the last visible entry reaches the prefetch window, when there is one and nothing loads, failed or
 * paused. It runs again whenever the list state or the flag changes, and when an entry takes the focus.
 */
public final class TargetPositionEffect implements SuspendFunction2 {
    public final ListState state;
    public final ListViewModel vm;
    public final MutableValueHolder enabled;

    public TargetPositionEffect(ListState state, ListViewModel vm, MutableValueHolder enabled, Object completion, int kind) {
        this.state = state;
        this.vm = vm;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ListState s = this.state;
        // The paged list's rule (ViewNodeLambda kind 1): the last visible entry (the focused one, DetailScreenBody) in the
        // prefetch window, its last two rows of entries.
        if (Boolean.TRUE.equals(this.enabled.getValue()) && this.vm.focusedIndex >= 0
                && this.vm.focusedIndex >= s.items.size() - 2 * this.vm.rowSize && s.cursor != null && s.error == null
                && !s.loading && !s.refreshing && !s.loadingMore && s.nextError == null && !s.autoPagingPaused) {
            this.vm.loadMore();
        }
        return Unit.INSTANCE;
    }
}
