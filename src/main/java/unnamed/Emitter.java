package unnamed;

/**
 * Where a drag's scroll deltas go: emit scrolls by the packed offset from the given source (1, the
 * user's input).
 */
public interface Emitter {
    void emit(int source, long offset);
}
