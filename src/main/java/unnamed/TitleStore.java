package unnamed;

import java.util.Map;

/**
 * The titles the user gave to home components, by component id: a title found here is shown
 * instead of the component's name (AppUtils.getMediaTitle).
 */
public final class TitleStore {
    /** The title kept for one component. */
    public static final class Entry {
        public final String title;

        public Entry(String title) {
            this.title = title;
        }
    }

    private final Map<String, Entry> entries;

    public TitleStore(Map<String, Entry> entries) {
        this.entries = entries;
    }

    /** The entry of the component, or null when it has none. */
    public Entry find(String componentId) {
        return entries.get(componentId);
    }
}
