// Stands in for Coil's DeferredDispatchCoroutineDispatcher under the obfuscated name tc1: the dispatcher an async image's load runs on
// when its scope has an own one; it dispatches through that dispatcher (the start is undispatched).
package unnamed;

public final class tc1 extends kotlinx.coroutines.CoroutineDispatcher {
    private final f01 delegate;

    public tc1(f01 delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return TaskDispatcher.Served.of(delegate).isDispatchNeeded(context);
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        TaskDispatcher.Served.of(delegate).dispatch(context, block);
    }
}
