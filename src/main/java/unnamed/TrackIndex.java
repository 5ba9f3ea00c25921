package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * TrackSelection.Track: an embedded track, chosen by its position among the embedded tracks of
 * its type (index), with the container's stream index when known and the track's language.
 */
public final class TrackIndex implements MediaServerConstants {
    public final int index;
    public final Integer streamIndex;
    public final String language;

    public TrackIndex(int index, Integer streamIndex, String language) {
        this.index = index;
        this.streamIndex = streamIndex;
        this.language = language;
    }

    public static KSerializer serializer() {
        return TrackSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackIndex)) {
            return false;
        }
        TrackIndex o = (TrackIndex) other;
        return index == o.index && java.util.Objects.equals(streamIndex, o.streamIndex) && java.util.Objects.equals(language, o.language);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(index, streamIndex, language);
    }

    @Override
    public String toString() {
        return "Track(index=" + index + ", streamIndex=" + streamIndex + ", language=" + language + ")";
    }
}
