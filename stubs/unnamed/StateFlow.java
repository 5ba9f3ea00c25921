// Stands in for kotlinx.coroutines.flow.StateFlow under the app's renamed name.
package unnamed;

public interface StateFlow extends kotlinx.coroutines.flow.StateFlow, jb2 {

    @Override
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
