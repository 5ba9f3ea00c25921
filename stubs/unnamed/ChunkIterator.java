// Stands in for Media3's MediaChunkIterator: walks the chunks a track offers, giving each one's start and end time.
package unnamed;

public interface ChunkIterator {
    boolean isEnded();

    /** Moves to the next chunk; false when there is none. */
    boolean next();

    /** The current chunk's start time in µs. */
    long getStart();

    /** The current chunk's end time in µs. */
    long getEnd();
}
