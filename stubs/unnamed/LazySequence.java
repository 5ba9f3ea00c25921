// Stands in for Kotlin's kotlin.sequences.Sequence under the app's renamed name LazySequence.
package unnamed;

public interface LazySequence extends LazyIterable, ItemSequence {
}
