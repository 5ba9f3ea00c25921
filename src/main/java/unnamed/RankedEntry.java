package unnamed;

/** A queue entry with a rank; a lower rank comes first. */
public class RankedEntry implements QueueEntry {
    public final int rank;

    public RankedEntry(int rank) {
        this.rank = rank;
    }
}
