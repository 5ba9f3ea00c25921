package unnamed;

import java.util.LinkedHashMap;

/**
 * The artwork colours kept on disk ("artwork-colors-v2"), keyed by the 64-bit hash of an artwork
 * key.
 */
public final class ArtworkColorMap extends LinkedHashMap<Long, ArtworkColors> {
    public ArtworkColorMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
