// Shows a real kotlinx Flow (one the served operators made) under the app's flow names.
package unnamed;

final class FlowView implements jb2 {
    final kotlinx.coroutines.flow.Flow real;

    FlowView(kotlinx.coroutines.flow.Flow real) {
        this.real = real;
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
