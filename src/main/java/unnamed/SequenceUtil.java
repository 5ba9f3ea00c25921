package unnamed;

import kotlin.sequences.Sequence;

/**
 * Kotlin's sequence functions under another merged name: see Sequences.
 */
public abstract class SequenceUtil extends Sequences {
    public static Object findFirst(Sequence sequence) {
        return firstOrNull(sequence);
    }
}
