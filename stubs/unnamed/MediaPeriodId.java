// Stands in for Media3's MediaSource.MediaPeriodId: which period of a timeline (and which ad in it) a media period plays.
package unnamed;

import java.util.Objects;

public final class MediaPeriodId {
    public final Object periodUid;
    /** -1 when the period plays content rather than an ad. */
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId other = (MediaPeriodId) obj;
        return Objects.equals(periodUid, other.periodUid) && adGroupIndex == other.adGroupIndex && adIndexInAdGroup == other.adIndexInAdGroup
                && windowSequenceNumber == other.windowSequenceNumber && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        // The hash values differ from Media3's, which builds its hash with its own multiply-by-31
        // formula rather than Objects.hash; in both, ids that are equal hash alike.
        return Objects.hash(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
    }
}
