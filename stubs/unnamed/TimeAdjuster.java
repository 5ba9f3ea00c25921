// Stands in for Media3's TimestampAdjuster as the transport-stream readers' init takes it: see TimestampAdjuster.
package unnamed;

public class TimeAdjuster extends TimestampAdjuster {
    public TimeAdjuster(long firstSampleTimestampUs) {
        super(firstSampleTimestampUs);
    }
}
