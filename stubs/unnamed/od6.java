// Stands in for kotlinx.coroutines.flow.StateFlow under the app's renamed name od6.
package unnamed;

public interface od6 extends StateFlow {
}
