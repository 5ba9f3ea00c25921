// Stands in for kotlinx's ReadonlyStateFlow under the obfuscated name me5: a read-only face of the state flow k.
package unnamed;

public class me5 implements AnyStateFlow {
    public final od6 k;

    public me5(od6 flow) {
        this.k = flow;
    }

    @Override
    public Object getValue() {
        return k.getValue();
    }

    @Override
    public java.util.List getReplayCache() {
        return k.getReplayCache();
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return k.collect(collector, continuation);
    }
}
