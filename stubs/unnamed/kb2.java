// Stands in for kotlinx.coroutines.flow.FlowCollector under the obfuscated name kb2 (h emit).
package unnamed;

public interface kb2 extends kotlinx.coroutines.flow.FlowCollector {

    /** The given collector as the app's type: itself when it is one, else one that emits to it. */
    static kb2 of(kotlinx.coroutines.flow.FlowCollector collector) {
        if (collector == null || collector instanceof kb2) {
            return (kb2) collector;
        }
        return new kb2() {
            @Override
            public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
                return collector.emit(value, continuation);
            }
        };
    }

    default Object h(Object value, nz0 continuation) {
        return emit(value, continuation);
    }

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return h(value, Continuation.of(continuation));
    }
}
