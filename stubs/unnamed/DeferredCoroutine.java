// Stands in for kotlinx's DeferredCoroutine (and LazyDeferredCoroutine): what async starts, a job whose result is awaited.
package unnamed;

public class DeferredCoroutine extends LaunchedTask implements kotlinx.coroutines.Deferred {

    public DeferredCoroutine(kotlin.coroutines.CoroutineContext parentContext, CoroutineStart start, kotlin.jvm.functions.Function2 block) {
        super(parentContext, start, block);
    }

    /** A failure is the awaiter's (and the parent's), not the exception handler's. */
    @Override
    protected boolean handleJobException(Throwable exception) {
        return false;
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    public Object await(kotlin.coroutines.Continuation continuation) {
        return awaitInternal(continuation);
    }

    @Override
    public kotlinx.coroutines.selects.SelectClause1 getOnAwait() {
        return (kotlinx.coroutines.selects.SelectClause1) getOnAwaitInternal();
    }
}
