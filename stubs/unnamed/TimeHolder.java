// Stands in for Media3's TimestampAdjuster under the name TimeHolder (see TimestampAdjuster); Long.MAX_VALUE keeps the
// stream's times (MODE_NO_OFFSET).
package unnamed;

public class TimeHolder extends TimestampAdjuster {
    public TimeHolder(long firstSampleTimestampUs) {
        super(firstSampleTimestampUs);
    }
}
