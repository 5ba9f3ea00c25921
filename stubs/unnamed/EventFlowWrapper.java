// Stands in for kotlinx's ReadonlySharedFlow (asSharedFlow) under the name EventFlowWrapper: the read-only face of a shared flow.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

import java.util.List;

public final class EventFlowWrapper implements SharedFlow {
    private final SharedFlow flow;

    public EventFlowWrapper(SharedFlow flow) {
        this.flow = flow;
    }

    @Override
    public List getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
