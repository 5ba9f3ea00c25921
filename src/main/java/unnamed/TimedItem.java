package unnamed;

/** An item stamped with a time (SortComparator kind 20: earliest first). */
public class TimedItem {
    public final long time;

    public TimedItem(long time) {
        this.time = time;
    }
}
