/*
 * Value key made of a source, an id and an optional season, with equals, hashCode and toString
 * covering all three. The constructor taking an int uses it as a presence mask: bits 1 and 2 mark
 * source and id, which must both be set, and bit 4 marks the season.
 */
package unnamed;

@Sourced
public final class MoviePilotKey {
    public static final MoviePilotKeyCompanion Companion = new MoviePilotKeyCompanion();
    public final String source;
    public final String id;
    public final Integer season;

    public MoviePilotKey(int i, Integer season, String source, String id) {
        // A mask of 5 fails because 5 & 3 is 1. A mask of 3 passes and leaves season null even
        // when a season is passed.
        if (3 != (i & 3)) {
            AppUtils2.throwMissingBitsSingle(i, 3, MoviePilotKeySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
        this.id = id;
        if ((i & 4) == 0) {
            this.season = null;
            return;
        }
        this.season = season;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MoviePilotKey)) {
            return false;
        }
        MoviePilotKey other = (MoviePilotKey) o;
        if (!MediaDetailsKt.nullSafeEquals(source, other.source)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(id, other.id)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(season, other.season)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = source.hashCode() * 31;
        int hash = Utils.hashCombineString(id, i, 31);
        Integer s = season;
        return hash + (s == null ? 0 : s.hashCode());
    }

    @Override
    public final String toString() {
        return StringBuilders2.builderOf("MoviePilotKey(source=", source, ", id=", id, ", season=").append(season).append(")").toString();
    }

    public MoviePilotKey(String source, String id, Integer season) {
        // Only id is checked for null here; source and season are stored as given.
        id.getClass();
        this.source = source;
        this.id = id;
        this.season = season;
    }
}
