// Stands in for Media3's TrackGroup: tracks of one kind that carry the same content (formats), with an id and a track type (1 audio, 2 video, 3 text).
package unnamed;

import java.util.Arrays;

public class TrackGroup {
    public final String id;
    public final int length;
    public final int type;
    public final AudioFormat[] formats;

    public TrackGroup(String id, AudioFormat... formats) {
        TextAppender.ensureTrueOrExit(formats.length > 0);
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
        int trackType = MimeTypes.getTrackType(formats[0].sampleMimeType);
        this.type = trackType == -1 ? MimeTypes.getTrackType(formats[0].containerMimeType) : trackType;
    }

    public final AudioFormat getFormat(int index) {
        return formats[index];
    }

    /** The index of format in the group, or -1. */
    public final int indexOf(AudioFormat format) {
        for (int i = 0; i < formats.length; i++) {
            if (format == formats[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TrackGroup other = (TrackGroup) o;
        return id.equals(other.id) && Arrays.equals(formats, other.formats);
    }

    @Override
    public int hashCode() {
        return (527 + id.hashCode()) * 31 + Arrays.hashCode(formats);
    }

    @Override
    public String toString() {
        return id + ":" + length;
    }
}
