package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow of the chosen channel (ResumeDispatch kind 20): it emits the holder once, as chosen. */
public final class Pipeline implements Flow<ChannelHolder> {
    public final ChannelHolder holder;

    public Pipeline(ChannelHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object collect(FlowCollector<? super ChannelHolder> collector, Continuation<? super kotlin.Unit> continuation) {
        return collector.emit(holder, continuation);
    }
}
