// Stands in for Media3's MediaSource.MediaPeriodId under the name MediaId: which period of the timeline (its uid) and which window sequence.
package unnamed;

import java.util.Objects;

public class MediaId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaId(Object periodUid) {
        this(periodUid, -1L);
    }

    public MediaId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaId)) return false;
        MediaId that = (MediaId) other;
        return Objects.equals(periodUid, that.periodUid) && windowSequenceNumber == that.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(periodUid) * 31 + Long.hashCode(windowSequenceNumber);
    }
}
