// Stands in for kotlinx.coroutines' SafeFlow (flow { ... }) under the name BlockFlow: collecting it runs the block with the collector.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BlockFlow implements Flow {
    public final int kind;
    public final Function2 block;

    /** kind is the tag the compiled code passes; block takes (collector, continuation). */
    public BlockFlow(int kind, Function2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return block.invoke(collector, continuation);
    }
}
