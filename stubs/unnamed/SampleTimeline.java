// Stands in for Media3's WavSeekMap as far as a time maps to a sample: its sample rate and sample count.
package unnamed;

public class SampleTimeline {
    public final long sampleRate;
    public final long sampleCount;

    public SampleTimeline(long sampleRate, long sampleCount) {
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
    }
}
