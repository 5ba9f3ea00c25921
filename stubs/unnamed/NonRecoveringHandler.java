// Stands in for kotlinx's JobImpl (what Job(parent) makes): an active job that completes when complete() is called and its children are done.
package unnamed;

import kotlin.Unit;

public class NonRecoveringHandler extends CancellableJob implements kotlinx.coroutines.CompletableJob {

    public NonRecoveringHandler(kotlinx.coroutines.Job parent) {
        super(true);
        initParentJob(parent);
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }

    @Override
    public boolean complete() {
        return makeCompleting$kotlinx_coroutines_core(Unit.INSTANCE);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return makeCompleting$kotlinx_coroutines_core(new kotlinx.coroutines.CompletedExceptionally(exception, false));
    }
}
