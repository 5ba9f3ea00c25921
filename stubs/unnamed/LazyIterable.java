// Stands in for Kotlin's kotlin.sequences.Sequence under the app's renamed name LazyIterable.
package unnamed;

import kotlin.sequences.Sequence;

public interface LazyIterable extends Sequence {
}
