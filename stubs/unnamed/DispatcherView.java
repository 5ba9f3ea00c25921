// Shows a served kotlinx dispatcher (Default, IO, Main) under the app's dispatcher names; it intercepts and dispatches through the
// served one, under the same key, so putting it in a context is putting the served one there.
package unnamed;

public final class DispatcherView implements ic1, z01, f01, DispatcherHolder, ThreadDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher real;

    public DispatcherView(kotlinx.coroutines.CoroutineDispatcher real) {
        this.real = real;
    }

    @Override
    public void f0(x01 context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(x01 context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public <T> kotlin.coroutines.Continuation<T> interceptContinuation(kotlin.coroutines.Continuation<? super T> continuation) {
        return real.interceptContinuation(continuation);
    }

    @Override
    public void releaseInterceptedContinuation(kotlin.coroutines.Continuation<?> continuation) {
        real.releaseInterceptedContinuation(continuation);
    }

    @Override
    public w01 getKey() {
        return ContextKeys.DISPATCHER;
    }

    /** At most parallelism of its tasks at a time, on this dispatcher. */
    public DispatcherView limitedTo(int parallelism) {
        return new DispatcherView(real.limitedParallelism(parallelism, null));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DispatcherView ? real.equals(((DispatcherView) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
