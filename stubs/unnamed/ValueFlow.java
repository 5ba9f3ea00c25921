// Stands in for kotlinx.coroutines.flow.StateFlow under the app's renamed name ValueFlow.
package unnamed;

public interface ValueFlow extends StateFlow {
}
