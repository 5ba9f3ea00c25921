// Stands in for kotlinx.coroutines' MutableSharedFlow under the name Syncable (with StateFlow, as Closeable2, it makes a MutableStateFlow).
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface Syncable extends MutableSharedFlow {
}
