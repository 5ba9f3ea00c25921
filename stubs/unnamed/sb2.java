// Stands in for kotlinx's mapLatest under the obfuscated name sb2: each value of flow through transform, a newer value cancelling the transform still running.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class sb2 implements jb2 {
    private final kotlinx.coroutines.flow.Flow mapped;

    /** transform is a suspend (value) -> result, which Kotlin callers cannot hand over as a Function2; kind is the index its flows were made under. */
    public sb2(kotlinx.coroutines.flow.Flow flow, Object transform, int kind) {
        this.mapped = FlowKt.mapLatest(flow, (Function2) transform);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return mapped.collect(collector, continuation);
    }
}
