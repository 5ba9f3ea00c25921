// Stands in for kotlinx's MutableStateFlow(value) under the app's renamed name: a state flow that passes for every name the app
// gives one, held by the served StateFlowImpl.
package unnamed;

/**
 * Wraps a real kotlinx MutableStateFlow made from the given value and forwards every state-flow
 * call to it, so reads, writes, compareAndSet, emission and collection behave as the library's do.
 */
public final class StateFlowFactory implements AnyStateFlow, qd6, kk4, sa6, BooleanState, MutableStateFlow {
    private final kotlinx.coroutines.flow.MutableStateFlow real;

    private StateFlowFactory(Object value) {
        this.real = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }

    public static StateFlowFactory create(Object value) {
        return new StateFlowFactory(value);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return real.compareAndSet(expect, update);
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow getSubscriptionCount() {
        return real.getSubscriptionCount();
    }

    @Override
    public boolean tryEmit(Object value) {
        return real.tryEmit(value);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return real.emit(value, continuation);
    }

    @Override
    public void resetReplayCache() {
        real.resetReplayCache();
    }

    @Override
    public java.util.List getReplayCache() {
        return real.getReplayCache();
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return real.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + real.getValue() + ')';
    }
}
