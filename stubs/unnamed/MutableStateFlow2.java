// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the app's renamed name.
package unnamed;

public interface MutableStateFlow2 extends kotlinx.coroutines.flow.MutableStateFlow, StateFlow {
}
