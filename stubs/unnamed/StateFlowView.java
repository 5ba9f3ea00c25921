// Shows a real kotlinx StateFlow (one the served operators made) under the app's state flow names.
package unnamed;

final class StateFlowView implements AnyStateFlow {
    final kotlinx.coroutines.flow.StateFlow real;

    private StateFlowView(kotlinx.coroutines.flow.StateFlow real) {
        this.real = real;
    }

    /**
     * Null comes back as null, and a flow that already implements AnyStateFlow comes back
     * unwrapped.
     */
    static AnyStateFlow of(kotlinx.coroutines.flow.StateFlow flow) {
        return flow == null || flow instanceof AnyStateFlow ? (AnyStateFlow) flow : new StateFlowView(flow);
    }

    @Override
    public Object getValue() {
        return real.getValue();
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
        return real.toString();
    }
}
