package unnamed;

import kotlin.text.Regex;

/**
 * How favorites from different servers are matched as one work: by their external ids, each
 * kept only when it is a usable id (an imdb id of the right form, a positive number otherwise).
 */
public final class ExternalIdMatching {
    /** An imdb title id: "tt" and digits. */
    public static final Regex TITLE_IMDB_PATTERN = new Regex("tt\\d+");
    /** An imdb person id: "nm" and digits. */
    public static final Regex PERSON_IMDB_PATTERN = new Regex("nm\\d+");

    private ExternalIdMatching() {
    }

    /** Puts the id under key when it is, trimmed, a positive number (a tmdb, tvdb or douban id). */
    public static void putPositiveLong(MutableMapBuilder ids, String key, String value) {
        if (value == null) {
            return;
        }
        String trimmed = value.trim();
        try {
            if (Long.parseLong(trimmed) > 0L) {
                ids.put(key, trimmed);
            }
        } catch (NumberFormatException e) {
            // not a number: not an id to match by
        }
    }
}
