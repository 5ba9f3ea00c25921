// Stands in for kotlinx.coroutines.flow.StateFlow under the app's renamed name StateChannel.
package unnamed;

public interface StateChannel extends StateFlow {
}
