// Stands in for Kotlin's kotlin.Lazy under the app's renamed name FloatFormatterSerializer.
package unnamed;

import kotlin.Lazy;

public interface FloatFormatterSerializer extends Lazy {
}
