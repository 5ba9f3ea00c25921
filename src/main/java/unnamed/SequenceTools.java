package unnamed;

/**
 * Kotlin's sequence functions under another merged name: see Sequences.
 */
public abstract class SequenceTools extends Sequences {
}
