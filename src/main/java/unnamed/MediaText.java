package unnamed;

import java.util.ArrayList;

/** Texts and entries the detail panels show of an item. */
public final class MediaText {
    private MediaText() {
    }

    /**
     * The video panel's entries (DetailScreenLambda branch 0): the versions (MediaVersion) of the
     * chosen episode, else of the item; none while neither is known.
     */
    public static ArrayList videoEntries(DetailState state) {
        MediaItem item = state.episode != null ? state.episode : state.item;
        ArrayList entries = new ArrayList();
        if (item != null && item.mediaSources != null) {
            for (Object source : item.mediaSources) {
                if (source instanceof MediaVersion) {
                    entries.add(source);
                }
            }
        }
        return entries;
    }

    /** A version's label: its name, else its container, with its size when known. */
    static String versionLabel(MediaVersion version) {
        String name = version.name != null && !version.name.isEmpty() ? version.name : version.container;
        return version.size != null ? name + " (" + (version.size / (1024 * 1024)) + " MB)" : name;
    }
}
