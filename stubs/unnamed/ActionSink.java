// Stands in for kotlinx.coroutines.flow.MutableSharedFlow under the app's renamed name ActionSink, whose one-argument emit does not suspend.
package unnamed;

public interface ActionSink extends kotlinx.coroutines.flow.MutableSharedFlow {

    default boolean emit(Object value) {
        return tryEmit(value);
    }
}
