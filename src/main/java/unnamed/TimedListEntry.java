package unnamed;

import java.util.List;

import kotlinx.serialization.json.JsonObject;

/**
 * An entry of the widget list cache (memory and disk): when the list was stored and the list.
 * The source cache's CacheEntry is another class.
 */
public final class TimedListEntry {
    public final long timestamp;
    public final List<JsonObject> items;

    public TimedListEntry(long timestamp, List items) {
        this.timestamp = timestamp;
        this.items = items;
    }

    /** When the entry stops being fresh (the timestamp it was stored with), ms since the epoch. */
    public long getExpiresAt() {
        return timestamp;
    }
}
