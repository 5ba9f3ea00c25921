/*
 * Immutable value holding a saved subtitle's id, its MediaIdentity, an optional series id, season
 * and episode numbers, and a MediaStreamInfo. equals, hashCode and toString work in data-class
 * style over all six fields. One constructor serves a deserializer and checks a bitmask of the
 * fields seen; the other is for direct construction.
 */
package unnamed;

/**
 * A saved subtitle entry.
 */
@Sourced
public final class SavedSubtitle {

    public final String id;

    public final MediaIdentity identity;

    public final String seriesId;
    public final Integer seasonNumber;
    public final Integer episodeNumber;

    public final MediaStreamInfo stream;
    public static final SavedSubtitleCompanion Companion = new SavedSubtitleCompanion();

    // Deserialization constructor; all six fields must be present.
    public SavedSubtitle(int seenMask, String id, MediaIdentity identity, String seriesId, Integer seasonNumber, Integer episodeNumber, MediaStreamInfo stream) {
        // 63 has the six low bits set; if any of them is clear, the mask goes to
        // AppUtils2.throwMissingBitsSingle along with the serializer's descriptor.
        if (63 != (seenMask & 63)) {
            AppUtils2.throwMissingBitsSingle(seenMask, 63, SavedSubtitleSerializer.INSTANCE.getDescriptor());
            // Reached only if that call returns; throw null raises a NullPointerException.
            throw null;
        } else {
            this.id = id;
            this.identity = identity;
            this.seriesId = seriesId;
            this.seasonNumber = seasonNumber;
            this.episodeNumber = episodeNumber;
            this.stream = stream;
        }
    }

    public SavedSubtitle(String id, MediaIdentity identity, String seriesId, Integer seasonNumber, Integer episodeNumber, MediaStreamInfo stream) {
        super();
        // identity must be non-null; unlike the deserialization constructor, this one checks it.
        identity.getClass();
        this.id = id;
        this.identity = identity;
        this.seriesId = seriesId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.stream = stream;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SavedSubtitle)) {
            return false;
        } else {
            SavedSubtitle that = (SavedSubtitle) other;
            if (!StringUtils3.equal(id, that.id)) {
                return false;
            } else if (!StringUtils3.equal(identity, that.identity)) {
                return false;
            } else if (!StringUtils3.equal(seriesId, that.seriesId)) {
                return false;
            } else if (!StringUtils3.equal(seasonNumber, that.seasonNumber)) {
                return false;
            } else if (!StringUtils3.equal(episodeNumber, that.episodeNumber)) {
                return false;
            } else {
                return StringUtils3.equal(stream, that.stream);
            }
        }
    }

    /**
     * Null series, season and episode values contribute 0, but id, identity and stream are
     * dereferenced, so a null in any of them makes hashCode throw NullPointerException.
     */
    public int hashCode() {
        int episodeHash = 0;
        int idHash = id.hashCode();
        int identityHash = identity.hashCode();
        String series = seriesId;
        int seriesHash;
        if (series == null) {
            seriesHash = 0;
        } else {
            seriesHash = series.hashCode();
        }

        Integer number = seasonNumber;
        int seasonHash;
        if (number == null) {
            seasonHash = 0;
        } else {
            seasonHash = number.hashCode();
        }

        number = episodeNumber;
        if (number != null) {
            episodeHash = number.hashCode();
        }

        // Folds the six hashes with multiplier 31 in field order, over the same fields that equals
        // compares.
        return (((((idHash * 31 + identityHash) * 31 + seriesHash) * 31 + seasonHash) * 31 + episodeHash) * 31) + stream.hashCode();
    }

    public String toString() {
        return "SavedSubtitle(id=" + id + ", identity=" + identity + ", seriesId=" + seriesId + ", seasonNumber=" + seasonNumber + ", episodeNumber=" + episodeNumber + ", stream=" + stream + ")";
    }

}
