/*
 * Channel flow operator that carries a TriFunction alongside its upstream flow. create rebuilds
 * the operator with new context, capacity and overflow settings but the same function and
 * upstream. collectInternal runs a SuspendAction2 built from this operator and the collector in a
 * scope, returning COROUTINE_SUSPENDED if that run suspends and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class PollingFlow extends ChannelFlowOperator {
    public final TriFunction flow;

    public PollingFlow(TriFunction triFunction, Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
        this.flow = triFunction;
    }

    @Override
    public final ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new PollingFlow(this.flow, this.upstream, coroutineContext, i, bufferOverflow);
    }

    @Override
    public final Object collectInternal(SuspendAction suspendAction, ResumableCallback resumableCallback) {
        Object runInScope = CoreUtilsKt.runInScope(new SuspendAction2(this, suspendAction, null), resumableCallback);
        if (runInScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runInScope;
        }
        return Unit.INSTANCE;
    }
}
