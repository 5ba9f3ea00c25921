// Stands in for Kotlin's kotlin.Lazy under the app's renamed name ChildSerializer.
package unnamed;

import kotlin.Lazy;

public interface ChildSerializer extends Lazy {
}
