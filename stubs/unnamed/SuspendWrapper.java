// Stands in for kotlinx's flow builders under the app's renamed name SuspendWrapper (flow { block } and iterable.asFlow()): collecting
// runs the block with the collector as its receiver, or emits the iterable's items in order. kind is the builder's variant as the
// callers number it; the block or items it carries decide what collecting does.
package unnamed;

public final class SuspendWrapper implements jb2 {
    public final int kind;
    public final Object block;

    public SuspendWrapper(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    /** Collects this flow into collector; OwnerContinuation resumes it. */
    public Object execute(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        if (block instanceof Iterable) {
            return kotlinx.coroutines.flow.FlowKt.asFlow((Iterable) block).collect(collector, continuation);
        }
        return ((kotlin.jvm.functions.Function2) block).invoke(kb2.of(collector), Continuation.of(continuation));
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return execute(collector, continuation);
    }
}
