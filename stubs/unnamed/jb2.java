// Stands in for kotlinx.coroutines.flow.Flow under the obfuscated name jb2 (a collect).
package unnamed;

public interface jb2 extends Flow {

    default Object a(kb2 collector, nz0 continuation) {
        return collect(collector, continuation);
    }

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return a(kb2.of(collector), Continuation.of(continuation));
    }
}
