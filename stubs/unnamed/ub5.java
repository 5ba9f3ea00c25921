// Stands in for kotlinx.coroutines.flow.StateFlow under the app's renamed name ub5.
package unnamed;

public interface ub5 extends StateFlow {
}
