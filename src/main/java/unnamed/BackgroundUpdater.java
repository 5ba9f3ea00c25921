package unnamed;

import java.util.List;

/**
 * A row's backdrop (ActionLambda kind 17): the picker that finds the entry to show behind the row
 * from the key of the focused entry and the row's entries.
 */
public final class BackgroundUpdater {
    /** Picks the entry whose key is key, or null when none has it. */
    public interface Picker {
        Object Q(Object key, List entries);
    }

    public static final Picker BY_KEY = (key, entries) -> {
        for (Object entry : entries) {
            if (entry instanceof MediaItem && key != null && key.equals(((MediaItem) entry).identity)) {
                return entry;
            }
        }
        return null;
    };

    public final Picker b;

    public BackgroundUpdater(Picker picker) {
        this.b = picker;
    }
}
