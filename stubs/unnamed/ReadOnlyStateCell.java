// Stands in for kotlinx.coroutines.flow.StateFlow under the app's renamed name ReadOnlyStateCell.
package unnamed;

public interface ReadOnlyStateCell extends StateFlow {
}
