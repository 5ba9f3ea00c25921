// Stands in for Media3's CuesWithTiming: the cues shown from a start time for a duration.
package unnamed;

import java.util.List;

public final class CueGroup {
    public final List cues;
    public final long startTimeUs;
    /** The duration, or -9223372036854775807 when the cues show until the next group. */
    public final long durationUs;
    public final long endTimeUs;

    public CueGroup(long startTimeUs, long durationUs, List cues) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = durationUs == -9223372036854775807L || startTimeUs == -9223372036854775807L
                ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
