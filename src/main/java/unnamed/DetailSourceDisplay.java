/*
 * Holds a pair of maps for seasons and episodes as an immutable value. Equality compares both maps
 * with a null-safe check, the hash and text form are built from both fields, and the no-argument
 * constructor fills both with EmptyMaps.INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class DetailSourceDisplay {
    public final Map seasons;
    public final Map episodes;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DetailSourceDisplay)) {
            return false;
        } else {
            DetailSourceDisplay that = (DetailSourceDisplay)other;
            if (!MediaDetailsKt.nullSafeEquals(this.seasons, that.seasons)) {
                return false;
            } else {
                return MediaDetailsKt.nullSafeEquals(this.episodes, that.episodes);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two map hashes with multiplier 31, so two instances whose maps are equal,
        // field by field, get the same hash.
        int result = this.seasons.hashCode();
        return result * 31 + this.episodes.hashCode();
    }

    @Override
    public final String toString() {
        return "DetailSourceDisplay(seasons=" + this.seasons + ", episodes=" + this.episodes + ")";
    }

    public DetailSourceDisplay(Map seasons, Map episodes) {
        this.seasons = seasons;
        this.episodes = episodes;
    }

    public DetailSourceDisplay() {
        // Both fields share the same EmptyMaps.INSTANCE, so two default instances are equal to
        // each other.
        this(EmptyMaps.INSTANCE, EmptyMaps.INSTANCE);
    }
}
