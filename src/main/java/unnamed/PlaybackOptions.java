/*
 * Serializable value holding which media source to play, optional audio and subtitle stream
 * indexes, and a start position in milliseconds. Equality, hashing and text form cover all four
 * fields, and a second constructor rebuilds an instance from a bitmask of the fields that were
 * present.
 */
package unnamed;

@Sourced
public final class PlaybackOptions {

    public static final PlaybackOptionsCompanion Companion = new PlaybackOptionsCompanion();
    public final String mediaSourceId;
    public final Integer audioStreamIndex;
    public final Integer subtitleStreamIndex;
    /**
     * Defaults to 0 when rebuilt through the bitmask constructor without bit 8 set.
     */
    public final long startPositionMs;

    public PlaybackOptions(String mediaSourceId, Integer audioStreamIndex, Integer subtitleStreamIndex, long startPositionMs) {
        this.mediaSourceId = mediaSourceId;
        this.audioStreamIndex = audioStreamIndex;
        this.subtitleStreamIndex = subtitleStreamIndex;
        this.startPositionMs = startPositionMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackOptions)) {
            return false;
        }
        PlaybackOptions playbackOptions = (PlaybackOptions) obj;
        // The nullable Integer indexes are compared with nullSafeEquals and the position with ==,
        // covering the same four fields that hashCode folds.
        return MediaDetailsKt.nullSafeEquals(this.mediaSourceId, playbackOptions.mediaSourceId) && MediaDetailsKt.nullSafeEquals(this.audioStreamIndex, playbackOptions.audioStreamIndex) && MediaDetailsKt.nullSafeEquals(this.subtitleStreamIndex, playbackOptions.subtitleStreamIndex) && this.startPositionMs == playbackOptions.startPositionMs;
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme, with null fields contributing 0, so
     * instances that are equal under equals get the same hash.
     */
    public final int hashCode() {
        String str = this.mediaSourceId;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.audioStreamIndex;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.subtitleStreamIndex;
        return Long.hashCode(this.startPositionMs) + ((iHashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaybackOptions(mediaSourceId=");
        sb.append(this.mediaSourceId);
        sb.append(", audioStreamIndex=");
        sb.append(this.audioStreamIndex);
        sb.append(", subtitleStreamIndex=");
        sb.append(this.subtitleStreamIndex);
        sb.append(", startPositionMs=");
        sb.append(this.startPositionMs);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Each bit of seenFields marks a field that was present: 1 for the source id, 2 for audio, 4
     * for subtitle, 8 for the position. Absent fields become null or 0. Example: 5 (binary 0101)
     * keeps the source id and subtitle index, while the audio index becomes null and the position
     * 0.
     */
    public PlaybackOptions(int seenFields, String mediaSourceId, Integer audioStreamIndex, Integer subtitleStreamIndex, long startPositionMs) {
        if ((seenFields & 1) == 0) {
            this.mediaSourceId = null;
        } else {
            this.mediaSourceId = mediaSourceId;
        }
        if ((seenFields & 2) == 0) {
            this.audioStreamIndex = null;
        } else {
            this.audioStreamIndex = audioStreamIndex;
        }
        if ((seenFields & 4) == 0) {
            this.subtitleStreamIndex = null;
        } else {
            this.subtitleStreamIndex = subtitleStreamIndex;
        }
        if ((seenFields & 8) == 0) {
            this.startPositionMs = 0L;
        } else {
            this.startPositionMs = startPositionMs;
        }
    }
}
