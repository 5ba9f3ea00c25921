// Shows a real kotlin Continuation (one the served kotlinx-coroutines made) under the app's continuation names.
package unnamed;

final class ContinuationView implements AnyContinuation {
    final kotlin.coroutines.Continuation real;

    ContinuationView(kotlin.coroutines.Continuation<?> real) {
        this.real = real;
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(result);
    }

    @Override
    public ExecutionContext getContext() {
        return CoroutineContext.of(real.getContext());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
