/*
 * Holds an item's watch record: the last-watched and added times as strings, the play count and
 * the completed flag, each null when the server omitted it. Equality compares all four fields, and
 * the five-argument constructor applies a presence mask before it delegates.
 */
package unnamed;

/**
 * When and how often an item was watched, as the server reports it.
 */
@Sourced
public final class WatchHistory {
    public final String lastWatched;
    public final Integer playCount;
    public final Boolean completed;
    public final String dateAdded;

    public WatchHistory(String lastWatched, Integer playCount, Boolean completed, String dateAdded) {
        this.lastWatched = lastWatched;
        this.playCount = playCount;
        this.completed = completed;
        this.dateAdded = dateAdded;
    }

    // Deserialization constructor: absent fields stay null.
    public WatchHistory(int seen, String lastWatched, Integer playCount, Boolean completed, String dateAdded) {
        // Bit 1 guards lastWatched, 2 playCount, 4 completed and 8 dateAdded, and a clear bit
        // nulls the field even when a value was passed. For example, seen = 5 keeps lastWatched
        // and completed and nulls playCount and dateAdded.
        this((seen & 1) == 0 ? null : lastWatched, (seen & 2) == 0 ? null : playCount,
                (seen & 4) == 0 ? null : completed, (seen & 8) == 0 ? null : dateAdded);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchHistory)) {
            return false;
        }
        WatchHistory that = (WatchHistory) other;
        return StringUtils3.areEqual(lastWatched, that.lastWatched) && StringUtils3.areEqual(playCount, that.playCount)
                && StringUtils3.areEqual(completed, that.completed) && StringUtils3.areEqual(dateAdded, that.dateAdded);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(lastWatched, playCount, completed, dateAdded);
    }

    @Override
    public String toString() {
        return "WatchHistory(lastWatched=" + lastWatched + ", playCount=" + playCount + ", completed=" + completed + ", dateAdded=" + dateAdded + ")";
    }
}
