// Stands in for Kotlin's kotlin.Lazy under the app's renamed name LazyDelegate.
package unnamed;

import kotlin.Lazy;

public interface LazyDelegate extends Lazy {
}
