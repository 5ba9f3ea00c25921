// Stands in for Media3's TimestampAdjuster under its obfuscated member names: b the offset, c the last unadjusted time, d() the first sample's time.
package unnamed;

public class wr6 extends TimestampAdjuster {
    public wr6(long firstSampleTimestampUs) {
        super(firstSampleTimestampUs);
    }

    public synchronized long getB() {
        return timestampOffsetUs;
    }

    public synchronized long getC() {
        return lastUnadjustedTimestampUs;
    }

    public long d() {
        return getFirstSampleTimestampUs();
    }
}
