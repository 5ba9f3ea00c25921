package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the Exo engine knows of the current player's tracks: the entries it listed, by key, and the
 * selection overrides it set, by track group. A new playlist clears both.
 */
public final class TrackCache {
    public final Map entries = new LinkedHashMap();
    public final Map overrides = new LinkedHashMap();
}
