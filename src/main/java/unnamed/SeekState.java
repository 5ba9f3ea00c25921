/*
 * Plain mutable holder of a seek operations object and a position.
 */
package unnamed;

public final class SeekState {
    public SeekOps ops;
    public long position;
}
