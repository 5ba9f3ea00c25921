// Stands in for Media3's TimestampAdjuster under the name TimeHolder (see TimestampAdjuster; a TimeAdjuster, as the transport-stream readers take it); Long.MAX_VALUE keeps the
// stream's times (MODE_NO_OFFSET).
package unnamed;

public class TimeHolder extends TimeAdjuster {
    public TimeHolder(long firstSampleTimestampUs) {
        super(firstSampleTimestampUs);
    }
}
