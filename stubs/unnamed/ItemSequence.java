// Stands in for Kotlin's kotlin.sequences.Sequence under the name ItemSequence (LazySequence is one).
package unnamed;

public interface ItemSequence extends kotlin.sequences.Sequence {
}
