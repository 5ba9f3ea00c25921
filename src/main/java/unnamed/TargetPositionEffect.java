package unnamed;

import kotlin.Unit;

/**
 * The paged list's target-position effect (PagedListUi.pagedList): while the list must reach the
 * position it returns to (the flag in enabled), the next page is loaded whenever there is one and
 * nothing loads, failed or paused, until the target's page is there. It runs again whenever the
 * list state or the flag changes.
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
        if (Boolean.TRUE.equals(this.enabled.getValue()) && s.cursor != null && !s.loading && !s.refreshing
                && !s.loadingMore && s.nextError == null && !s.autoPagingPaused) {
            this.vm.loadMore();
        }
        return Unit.INSTANCE;
    }
}
