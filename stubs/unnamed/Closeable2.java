// Stands in for kotlinx.coroutines' StateFlow under the name Closeable2: a flow whose current value is read with getValue().
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public interface Closeable2 extends StateFlow {
}
