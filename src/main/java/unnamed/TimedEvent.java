package unnamed;

/** An event at a time (SortComparator's default kind: earliest first). */
public class TimedEvent {
    public final long time;

    public TimedEvent(long time) {
        this.time = time;
    }
}
