/*
 * Holds every argument of one PagedListUi.pagedList call so that the call can be repeated. invoke
 * passes the arguments back unchanged, together with the caller's composer and flags derived from
 * the captured ones.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PagedListUi.pagedList: reruns it with the captured arguments and the modifier it ended with. */
public final class PagedListRestart implements Function2 {
    public final ListViewModel vm;
    public final FetchPolicy baseRequest;
    public final String loadingKey;
    public final CoroutineScope2 detailScope;
    public final Supplier2 detailRoleActions;
    public final SuspendFunction2 detailSnapshotContent;
    public final Modifier2 modifier;
    /**
     * These are the changed flags of the captured call; invoke sets their lowest bit before
     * passing them on.
     */
    public final int flags;

    public PagedListRestart(ListViewModel vm, FetchPolicy baseRequest, String loadingKey, CoroutineScope2 detailScope, Supplier2 detailRoleActions,
            SuspendFunction2 detailSnapshotContent, Modifier2 modifier, int flags) {
        this.vm = vm;
        this.baseRequest = baseRequest;
        this.loadingKey = loadingKey;
        this.detailScope = detailScope;
        this.detailRoleActions = detailRoleActions;
        this.detailSnapshotContent = detailSnapshotContent;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored. The caller's composer is cast to UiComposer, and the
        // flags go through CommonUtilsKt.updateChangedFlags after bit 1 is set.
        PagedListUi.pagedList(vm, baseRequest, loadingKey, detailScope, detailRoleActions, detailSnapshotContent, modifier, (UiComposer) composer,
                CommonUtilsKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
