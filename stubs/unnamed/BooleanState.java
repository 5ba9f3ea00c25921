// Stands in for kotlinx.coroutines.flow.MutableStateFlow under the app's renamed name BooleanState.
package unnamed;

public interface BooleanState extends MutableStateFlow2 {
}
