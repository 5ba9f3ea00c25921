/*
 * Cache key pairing a string with a map of extras; equality and hash cover both parts, and extras
 * are stored through AppUtils.toImmutableMap.
 */
package unnamed;

import java.util.Map;

public final class CacheKey {
    public final String key;
    public final Map extras;

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = AppUtils.toImmutableMap(extras);
    }

    /** A badge strip's key (ThumbnailCacheKt.LoadCachedImage): the repository, the selected pack's key, playback or not, the media facts. */
    public CacheKey(BadgeRepository repository, String packKey, boolean playback, String mediaId) {
        // Map.of rejects null values, so repository must be non-null; String.valueOf turns a null
        // packKey into the text "null", making it equal to a key built with that literal.
        this(mediaId, java.util.Map.of("repository", repository, "pack", String.valueOf(packKey), "playback", playback));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) other;
            String key = cacheKey.key;
            if (Intrinsics.areEqual(this.key, key) && Intrinsics.areEqual(extras, cacheKey.extras)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31 multiplier: the key's hash times 31 plus the extras' hash.
        int i = key.hashCode() * 31;
        return extras.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Key(key=" + key + ", extras=" + extras + ")";
    }
}
