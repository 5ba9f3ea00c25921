/*
 * Holds one subscription record: identifiers, title data, key, poster, state, episode counts and
 * the raw JsonObject it came from. The masked constructor sets each absent field to null, except
 * that an absent raw gets an empty JsonObject; the plain constructor stores its values as given.
 * equals, hashCode and toString all walk the same eleven fields in the same order, so records that
 * are equal also hash alike.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

@Sourced
public final class MoviePilotSubscription {
    /**
     * Shared companion instance, created once when the class loads.
     */
    public static final SubscriptionCompanion Companion = new SubscriptionCompanion();
    public final Integer id;
    public final String name;
    public final String year;
    public final String type;
    public final MoviePilotKey key;
    public final String poster;
    public final String state;
    public final Integer totalEpisode;
    public final Integer completedEpisode;
    public final Integer lackEpisode;
    /**
     * Whole source object; hashCode calls raw.hashCode() without a null check, so raw must be
     * non-null when a record is hashed.
     */
    public final JsonObject raw;

    // Each bit of mask tells whether the matching value was present; absent values take their defaults.
    public MoviePilotSubscription(int mask, Integer id, String name, String year, String type, MoviePilotKey key, String poster, String state, Integer totalEpisode, Integer completedEpisode, Integer lackEpisode, JsonObject raw) {
        // Example: mask 0x403 keeps id, name and raw from the arguments and sets every other field
        // to null.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((mask & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 0x10) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }
        if ((mask & 0x20) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((mask & 0x40) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
        if ((mask & 0x80) == 0) {
            this.totalEpisode = null;
        } else {
            this.totalEpisode = totalEpisode;
        }
        if ((mask & 0x100) == 0) {
            this.completedEpisode = null;
        } else {
            this.completedEpisode = completedEpisode;
        }
        if ((mask & 0x200) == 0) {
            this.lackEpisode = null;
        } else {
            this.lackEpisode = lackEpisode;
        }
        // Unlike the other fields, a missing raw becomes an empty JsonObject rather than null, and
        // the early return skips the assignment below.
        if ((mask & 0x400) == 0) {
            this.raw = new JsonObject(EmptyMaps.INSTANCE);
            return;
        }
        this.raw = raw;
    }

    /**
     * Stores every argument as given, with no defaulting and no null checks.
     */
    public MoviePilotSubscription(Integer id, String name, String year, String type, MoviePilotKey key, String poster, String state, Integer totalEpisode, Integer completedEpisode, Integer lackEpisode, JsonObject raw) {
        this.id = id;
        this.name = name;
        this.year = year;
        this.type = type;
        this.key = key;
        this.poster = poster;
        this.state = state;
        this.totalEpisode = totalEpisode;
        this.completedEpisode = completedEpisode;
        this.lackEpisode = lackEpisode;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoviePilotSubscription)) {
            return false;
        }
        MoviePilotSubscription other = (MoviePilotSubscription) obj;
        // Fields are compared with nullSafeEquals in declaration order, and the first mismatch
        // returns false.
        if (!MediaDetailsKt.nullSafeEquals(id, other.id)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(name, other.name)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(year, other.year)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(type, other.type)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(key, other.key)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(poster, other.poster)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(state, other.state)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(totalEpisode, other.totalEpisode)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(completedEpisode, other.completedEpisode)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(lackEpisode, other.lackEpisode)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.raw, other.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // none is the zero added for a null lackEpisode, the same value as the literal 0 used for
        // the other nullable fields.
        int none = 0;
        Integer id = this.id;
        // Each nullable field adds 0 when null; the running value is (previous + fieldHash) * 31,
        // starting from id's hash times 31, so field order changes the result.
        int hash1 = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int hash2 = (hash1 + (name == null ? 0 : name.hashCode())) * 31;
        String year = this.year;
        int hash3 = (hash2 + (year == null ? 0 : year.hashCode())) * 31;
        String type = this.type;
        int hash4 = (hash3 + (type == null ? 0 : type.hashCode())) * 31;
        MoviePilotKey key = this.key;
        int hash5 = (hash4 + (key == null ? 0 : key.hashCode())) * 31;
        String poster = this.poster;
        int hash6 = (hash5 + (poster == null ? 0 : poster.hashCode())) * 31;
        String state = this.state;
        int hash7 = (hash6 + (state == null ? 0 : state.hashCode())) * 31;
        Integer totalEpisode = this.totalEpisode;
        int hash8 = (hash7 + (totalEpisode == null ? 0 : totalEpisode.hashCode())) * 31;
        Integer completedEpisode = this.completedEpisode;
        int hash9 = (hash8 + (completedEpisode == null ? 0 : completedEpisode.hashCode())) * 31;
        Integer lackEpisode = this.lackEpisode;
        int hash10 = (hash9 + (lackEpisode != null ? lackEpisode.hashCode() : none)) * 31;
        // raw is added last without the multiply, and unlike the fields above it has no null
        // check.
        return raw.hashCode() + hash10;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MoviePilotSubscription(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", year=");
        // year, type and the labels around them go through appendFields, so the chain below starts
        // with the value of key.
        TextBuilders.appendFields(builder, year, ", type=", type, ", key=");
        return builder.append(key).append(", poster=").append(poster).append(", state=").append(state).append(", totalEpisode=")
                .append(totalEpisode).append(", completedEpisode=").append(completedEpisode).append(", lackEpisode=").append(lackEpisode).append(", raw=")
                .append(raw).append(")").toString();
    }
}
