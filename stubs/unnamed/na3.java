// Stands in for Kotlin's kotlin.Lazy under the app's renamed name na3.
package unnamed;

import kotlin.Lazy;

public interface na3 extends Lazy {
}
