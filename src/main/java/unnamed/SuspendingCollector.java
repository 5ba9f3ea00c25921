/*
 * Forwards each emitted value to the collector, returns the suspension marker unchanged if the
 * collector suspends, and otherwise returns o57.a.
 */
package unnamed;

public final class SuspendingCollector implements SuspendAction {
    public final CoroutineCallback collector;

    public SuspendingCollector(DeferredWrapper collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        Object r = collector.execute(continuation, value);
        if (r == h11.COROUTINE_SUSPENDED) {
            return r;
        }
        return o57.a;
    }
}
