// Stands in for kotlinx's CompletableDeferred under the obfuscated name un0 (Z complete, n0 completeExceptionally, h await): a job
// that completes with the value it is given.
package unnamed;

public class un0 extends CancellableJob implements kotlinx.coroutines.CompletableDeferred {

    public un0() {
        this(null);
    }

    public un0(kotlinx.coroutines.Job parent) {
        super(true);
        initParentJob(parent);
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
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

    @Override
    public boolean complete(Object value) {
        return makeCompleting$kotlinx_coroutines_core(value);
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return makeCompleting$kotlinx_coroutines_core(new kotlinx.coroutines.CompletedExceptionally(exception, false));
    }

    public final boolean n0(Throwable exception) {
        return completeExceptionally(exception);
    }

    public final Object h(kotlin.coroutines.Continuation continuation) {
        return await(continuation);
    }

    /** join under its obfuscated name: waits until the job completes. */
    public final Object B(kotlin.coroutines.Continuation continuation) {
        return join(continuation);
    }

    /** invokeOnCompletion under its obfuscated name. */
    public final kotlinx.coroutines.DisposableHandle X(kotlin.jvm.functions.Function1 handler) {
        return invokeOnCompletion(handler);
    }
}
