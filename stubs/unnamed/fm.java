// Another name of kotlin.sequences.Sequence (see LazySequence).
package unnamed;

public interface fm extends LazySequence {
}
