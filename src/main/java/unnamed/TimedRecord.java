package unnamed;

/** A record stamped with a time (SortComparator kind 28: earliest first). */
public class TimedRecord {
    public final long time;

    public TimedRecord(long time) {
        this.time = time;
    }
}
