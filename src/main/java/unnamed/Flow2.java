package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow handed on as another (ResumeDispatch kind 20 returns its channel's flow so): collecting it collects the source. */
public final class Flow2<T> implements Flow<T> {
    public final Flow<T> source;

    public Flow2(Flow<T> source) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
        return source.collect(collector, continuation);
    }
}
