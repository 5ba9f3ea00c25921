package unnamed;

import java.util.List;

/**
 * What a detail state's fetched metadata offers to the source display (SwitchFunction2 kind 1):
 * its seasons and episode entries, less those without an item id of their own.
 */
public final class MetadataUtils {
    /** An item id that names no item: empty or blank. */
    public static final RegexFileMatcher PATTERN = new RegexFileMatcher("\\s*");

    private MetadataUtils() {
    }

    /** The seasons the metadata lookup gave (Season). */
    public static List getSeasons(DetailState state) {
        return state.seasonMetadata;
    }

    /** The episodes the metadata lookup gave (Episode). */
    public static List getEpisodeEntries(DetailState state) {
        return state.episodeMetadata;
    }

    /** True when the identity cannot key a display entry: none, or no item id. */
    public static boolean isExcluded(MediaIdentity identity) {
        return identity == null || identity.originalItemId == null || PATTERN.matches(identity.originalItemId);
    }
}
