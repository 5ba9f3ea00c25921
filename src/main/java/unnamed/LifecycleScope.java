/*
 * Ties a coroutine context to a lifecycle so its job is cancelled once the lifecycle is at
 * DESTROYED. This happens at construction if that is already the state, or later when
 * onStateChanged is called.
 */
package unnamed;

public class LifecycleScope implements Delegate, CoroutineScope {
    public final Payload lifecycle;
    public final CoroutineContext coroutineScope;

    public LifecycleScope(Payload payload, CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        this.lifecycle = payload;
        this.coroutineScope = coroutineContext;
        if (payload.state == LifecycleState.DESTROYED) {
            kotlinx.coroutines.JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return CoroutineContext.of(this.coroutineScope);
    }

    @Override
    public final void onStateChanged(Context2 source, Event2 event) {
        Payload payload = this.lifecycle;
        if (payload.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            // The observer is removed before cancelling so no further events reach this scope.
            payload.removeObserver(this);
            kotlinx.coroutines.JobKt.cancel(this.coroutineScope, null);
        }
    }
}
