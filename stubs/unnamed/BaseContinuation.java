// Stands in for kotlin's BaseContinuationImpl under the app's renamed name: the served ContinuationImpl, so the served
// kotlinx-coroutines intercepts, dispatches and resumes the app's continuations like its own.
package unnamed;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements nz0 {

    public BaseContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public ExecutionContext getContext() {
        return CoroutineContext.of(super.getContext());
    }
}
