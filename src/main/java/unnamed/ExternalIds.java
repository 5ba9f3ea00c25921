/*
 * Immutable record of four optional external IDs, with field-by-field equality, a 31-based hash
 * and a readable toString. Instances come from one of three constructors. The plain four-string
 * constructor takes all four IDs. A three-ID constructor uses a mask to null selected fields. The
 * deserialization constructor keeps only the fields flagged as present. Companion holds serializer
 * support.
 */
package unnamed;

@Sourced
public final class ExternalIds {
    public static final SerializerHolder5 Companion = new SerializerHolder5();
    public final String tmdbId;
    public final String imdbId;
    public final String tvdbId;
    public final String doubanId;

    // Deserialization constructor: bits of seenFields mark which properties were present.
    public ExternalIds(int seenFields, String tmdbId, String imdbId, String tvdbId, String doubanId) {
        // Example: seenFields 5 (binary 0101) keeps tmdbId and tvdbId and stores null for imdbId
        // and doubanId, even when strings were passed for them.
        if ((seenFields & 1) == 0) {
            this.tmdbId = null;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((seenFields & 2) == 0) {
            this.imdbId = null;
        } else {
            this.imdbId = imdbId;
        }
        if ((seenFields & 4) == 0) {
            this.tvdbId = null;
        } else {
            this.tvdbId = tvdbId;
        }
        if ((seenFields & 8) == 0) {
            this.doubanId = null;
            return;
        }
        this.doubanId = doubanId;
    }

    public ExternalIds(String tmdbId, String imdbId, String tvdbId, int i) {
        // The literal null cannot bind to an int, so this call resolves to the four-string
        // constructor and doubanId is always null. A set bit in i nulls the matching ID: i = 2
        // keeps tmdbId and tvdbId and drops imdbId.
        this((i & 1) != 0 ? null : tmdbId, (i & 2) != 0 ? null : imdbId, (i & 4) != 0 ? null : tvdbId, null);
    }

    public ExternalIds(String tmdbId, String imdbId, String tvdbId, String doubanId) {
        this.tmdbId = tmdbId;
        this.imdbId = imdbId;
        this.tvdbId = tvdbId;
        this.doubanId = doubanId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExternalIds)) return false;
        ExternalIds other1 = (ExternalIds) other;
        if (!MediaDetailsKt.areEqual(this.tmdbId, other1.tmdbId)) return false;
        if (!MediaDetailsKt.areEqual(this.imdbId, other1.imdbId)) return false;
        if (!MediaDetailsKt.areEqual(this.tvdbId, other1.tvdbId)) return false;
        if (!MediaDetailsKt.areEqual(this.doubanId, other1.doubanId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, and the running sum is multiplied by 31 between fields. Example:
        // only tmdbId = "a" (hash 97) gives 97 * 31 * 31 * 31 = 2889727, while only doubanId = "a"
        // gives 97.
        int hash1;
        int hash2;
        int hash3;
        int hash4;
        String str = this.tmdbId;
        if (str == null) {
            hash1 = 0;
        } else {
            hash1 = str.hashCode();
        }
        int hC = hash1 * 31;
        String str2 = this.imdbId;
        if (str2 == null) {
            hash2 = 0;
        } else {
            hash2 = str2.hashCode();
        }
        int result = (hC + hash2) * 31;
        String str3 = this.tvdbId;
        if (str3 == null) {
            hash3 = 0;
        } else {
            hash3 = str3.hashCode();
        }
        int result2 = (result + hash3) * 31;
        String str4 = this.doubanId;
        if (str4 == null) {
            hash4 = 0;
        } else {
            hash4 = str4.hashCode();
        }
        return result2 + hash4;
    }

    @Override
    public final String toString() {
        return StringBuilders2.finish(StringBuilders2.startBuilder("ExternalIds(tmdbId=", this.tmdbId, ", imdbId=", this.imdbId, ", tvdbId="), this.tvdbId, ", doubanId=", this.doubanId, ")");
    }
}
