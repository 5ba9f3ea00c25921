/*
 * Serializable season record with twelve fields and value equality. The static childSerializers
 * table gives the serializer a lazily built list serializer for episodes only. The masked
 * constructor fills absent optional fields with defaults, and copy produces a changed season while
 * keeping most fields. Two more constructors build seasons directly, one of them with an empty
 * episode list and no DVD release date.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

@Sourced
public final class Season {
    public static final SeasonCompanion Companion = new SeasonCompanion();
    /**
     * Holds one slot per field in declaration order; only slot 5, the episodes list, is non-null.
     */
    public static final LazyRef[] childSerializers;
    public final MediaIdentity identity;
    public final int seasonNumber;
    public final String title;
    public final String posterUrl;
    public final Integer episodeCount;
    public final List episodes;
    public final String airDate;
    public final String description;
    public final Double rating;
    public final String dvdReleaseDate;
    public final Boolean isComplete;
    public final String path;

    static {
        Function0 episodeListFactory = () -> BuiltinSerializersKt.ListSerializer(MediaItemSerializer.INSTANCE);
        // The episodes serializer is created by the factory on first use, with
        // LazyMode.PUBLICATION passed to the lazy helper.
        childSerializers = new LazyRef[]{null, null, null, null, null, FloatFormatter.lazy(LazyMode.PUBLICATION, episodeListFactory), null, null, null, null, null, null};
    }

    // Deserialization constructor: the bits of mask mark which fields were present.
    public Season(int mask, MediaIdentity mediaIdentity, int seasonNumber, String title, String posterUrl, Integer episodeCount, List episodes, String airDate, String description, Double rating, String dvdReleaseDate, Boolean isComplete, String path) {
        // The three lowest bits, for identity, seasonNumber and title, must all be set; a mask
        // such as 5 throws the missing-field exception with the expected mask 7.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, SeasonSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identity = mediaIdentity;
        this.seasonNumber = seasonNumber;
        this.title = title;
        // Each higher bit marks one optional field in order, from posterUrl (8) to path (2048). A
        // clear bit yields null, except for episodes, which defaults to the empty list. Mask 39
        // takes identity, number, title and episodes from the arguments and sets the rest to null.
        if ((mask & 8) == 0) {
            this.posterUrl = null;
        } else {
            this.posterUrl = posterUrl;
        }
        if ((mask & 16) == 0) {
            this.episodeCount = null;
        } else {
            this.episodeCount = episodeCount;
        }
        if ((mask & 32) == 0) {
            this.episodes = ImmutableEmptyList.INSTANCE;
        } else {
            this.episodes = episodes;
        }
        if ((mask & 64) == 0) {
            this.airDate = null;
        } else {
            this.airDate = airDate;
        }
        if ((mask & 128) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((mask & 256) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((mask & 512) == 0) {
            this.dvdReleaseDate = null;
        } else {
            this.dvdReleaseDate = dvdReleaseDate;
        }
        if ((mask & 1024) == 0) {
            this.isComplete = null;
        } else {
            this.isComplete = isComplete;
        }
        if ((mask & 2048) == 0) {
            this.path = null;
        } else {
            this.path = path;
        }
    }

    // Copies the season; a set bit in mask keeps the existing value instead of the given one.
    public static Season copy(Season season, String title, String posterUrl, ArrayList episodes, String airDate, String description, Double rating, int mask) {
        // identity, seasonNumber, episodeCount, dvdReleaseDate, isComplete and path are always
        // carried over; only title, posterUrl, episodes, airDate, description and rating can
        // change.
        MediaIdentity identity = season.identity;
        int seasonNumber = season.seasonNumber;
        // Bit 4 keeps the title, 8 the poster, 32 the episodes, 64 the air date, 128 the
        // description and 256 the rating. A clear bit takes the argument even when it is null, so
        // mask 4 keeps the title but replaces the poster with the given posterUrl.
        String newTitle = (mask & 4) != 0 ? season.title : title;
        String newPosterUrl = (mask & 8) != 0 ? season.posterUrl : posterUrl;
        Integer episodeCount = season.episodeCount;
        List newEpisodes;
        if ((mask & 32) != 0) {
            newEpisodes = season.episodes;
        } else {
            newEpisodes = episodes;
        }
        String newAirDate = (mask & 64) != 0 ? season.airDate : airDate;
        String newDescription = (mask & 128) != 0 ? season.description : description;
        Double newRating = (mask & 256) != 0 ? season.rating : rating;
        String dvdReleaseDate = season.dvdReleaseDate;
        Boolean isComplete = season.isComplete;
        String path = season.path;
        // The result is built with the twelve-argument constructor, so no defaults are applied to
        // null arguments.
        return new Season(identity, seasonNumber, newTitle, newPosterUrl, episodeCount, newEpisodes, newAirDate, newDescription, newRating, dvdReleaseDate, isComplete, path);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Season)) {
            return false;
        }
        Season season = (Season) other;
        // Compares all twelve fields in declaration order and returns false at the first
        // difference.
        if (!StringUtils3.nullSafeEquals(this.identity, season.identity)) {
            return false;
        }
        if (this.seasonNumber != season.seasonNumber) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.title, season.title)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.posterUrl, season.posterUrl)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.episodeCount, season.episodeCount)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.episodes, season.episodes)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.airDate, season.airDate)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.description, season.description)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.rating, season.rating)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.dvdReleaseDate, season.dvdReleaseDate)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.isComplete, season.isComplete)) {
            return false;
        }
        return StringUtils3.nullSafeEquals(this.path, season.path);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from identity's hash;
        // a null optional field adds 0, so a missing field and a zero hash contribute the same.
        int hashCombineInt = JsonMapUtils.hashCombineInt(this.seasonNumber, this.identity.hashCode() * 31, 31);
        int hashCombineString = Concat.hashCombineString(this.title, hashCombineInt, 31);
        String posterUrl = this.posterUrl;
        int hashCode = (hashCombineString + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        Integer episodeCount = this.episodeCount;
        int hashCombineList = Concat.hashCombineList(this.episodes, (hashCode + (episodeCount == null ? 0 : episodeCount.hashCode())) * 31, 31);
        String airDate = this.airDate;
        int hashCode2 = (hashCombineList + (airDate == null ? 0 : airDate.hashCode())) * 31;
        String description = this.description;
        int hashCode3 = (hashCode2 + (description == null ? 0 : description.hashCode())) * 31;
        Double rating = this.rating;
        int hashCode4 = (hashCode3 + (rating == null ? 0 : rating.hashCode())) * 31;
        String dvdReleaseDate = this.dvdReleaseDate;
        int hashCode5 = (hashCode4 + (dvdReleaseDate == null ? 0 : dvdReleaseDate.hashCode())) * 31;
        Boolean isComplete = this.isComplete;
        int hashCode6 = (hashCode5 + (isComplete == null ? 0 : isComplete.hashCode())) * 31;
        String path = this.path;
        return hashCode6 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Season(identity=");
        sb.append(this.identity);
        sb.append(", seasonNumber=");
        sb.append(this.seasonNumber);
        sb.append(", title=");
        // The formatter helper appends title, the posterUrl label, posterUrl and the episodeCount
        // label in one call; the second call does the same for airDate, description and the rating
        // label.
        Formatter.appendFields(sb, this.title, ", posterUrl=", this.posterUrl, ", episodeCount=");
        sb.append(this.episodeCount);
        sb.append(", episodes=");
        sb.append(this.episodes);
        sb.append(", airDate=");
        Formatter.appendFields(sb, this.airDate, ", description=", this.description, ", rating=");
        sb.append(this.rating);
        sb.append(", dvdReleaseDate=");
        sb.append(this.dvdReleaseDate);
        sb.append(", isComplete=");
        sb.append(this.isComplete);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(")");
        return sb.toString();
    }

    public Season(MediaIdentity mediaIdentity, int seasonNumber, String title, String posterUrl, Integer episodeCount, String airDate, String description, Double rating, Boolean isComplete, String path, int mask) {
        // The episodes list is always empty and dvdReleaseDate is always null; bits 16, 256, 1024
        // and 2048 replace episodeCount, rating, isComplete and path with null, so mask 256 drops
        // only the rating.
        this(mediaIdentity, seasonNumber, title, posterUrl, (mask & 16) != 0 ? null : episodeCount, ImmutableEmptyList.INSTANCE, airDate, description, (mask & 256) != 0 ? null : rating, (String) null, (mask & 1024) != 0 ? null : isComplete, (mask & 2048) != 0 ? null : path);
    }

    public Season(MediaIdentity mediaIdentity, int seasonNumber, String title, String posterUrl, Integer episodeCount, List episodes, String airDate, String description, Double rating, String dvdReleaseDate, Boolean isComplete, String path) {
        // Assigns every argument as given, with no defaults; the convenience constructor and copy
        // delegate here.
        this.identity = mediaIdentity;
        this.seasonNumber = seasonNumber;
        this.title = title;
        this.posterUrl = posterUrl;
        this.episodeCount = episodeCount;
        this.episodes = episodes;
        this.airDate = airDate;
        this.description = description;
        this.rating = rating;
        this.dvdReleaseDate = dvdReleaseDate;
        this.isComplete = isComplete;
        this.path = path;
    }
}
