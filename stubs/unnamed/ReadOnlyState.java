// Stands in for kotlinx.coroutines.flow.StateFlow under the app's renamed name ReadOnlyState.
package unnamed;

public interface ReadOnlyState extends StateFlow {
}
