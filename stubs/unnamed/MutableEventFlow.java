// Stands in for kotlinx's SharedFlowImpl (MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)) under the app's renamed
// name: the served SharedFlowImpl, also under the other names the app gives a shared flow.
package unnamed;

public class MutableEventFlow extends kotlinx.coroutines.flow.SharedFlowImpl implements EventFlow, ActionSink, jb2 {

    public MutableEventFlow(int replay, int extraBufferCapacity, Object onBufferOverflow) {
        super(replay, replay + extraBufferCapacity < 0 ? Integer.MAX_VALUE : replay + extraBufferCapacity,
                onBufferOverflow == null ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : BufferOverflow.real(onBufferOverflow));
    }

    /** Emits without suspending; false when the buffer is full and overflow suspends. */
    public boolean emit(Object value) {
        return tryEmit(value);
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return super.collect(collector, continuation);
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return super.emit(value, continuation);
    }
}
