/*
 * Value key pairing tmdbId with mediaType; equality needs both to match and the hash mixes both,
 * so equal keys always hash alike in maps and sets.
 */
package unnamed;

public final class MediaRatingKey {
    public final String mediaType;
    public final long tmdbId;

    /**
     * The id comes first here although mediaType is declared first; mediaType must be non-null for
     * equals and hashCode.
     */
    public MediaRatingKey(long tmdbId, String mediaType) {
        this.mediaType = mediaType;
        this.tmdbId = tmdbId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaRatingKey) {
                MediaRatingKey other = (MediaRatingKey) obj;
                if (this.mediaType.equals(other.mediaType) && this.tmdbId == other.tmdbId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.tmdbId) + this.mediaType.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MediaRatingKey(mediaType=" + this.mediaType + ", tmdbId=" + this.tmdbId + ")";
    }
}
