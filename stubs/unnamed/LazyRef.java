// Stands in for Kotlin's kotlin.Lazy under the app's renamed name LazyRef.
package unnamed;

import kotlin.Lazy;

public interface LazyRef extends Lazy {
}
