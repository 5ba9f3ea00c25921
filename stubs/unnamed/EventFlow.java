// Stands in for kotlinx.coroutines.flow.MutableSharedFlow under the app's renamed name EventFlow.
package unnamed;

public interface EventFlow extends kotlinx.coroutines.flow.MutableSharedFlow {
}
