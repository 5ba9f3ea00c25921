/*
 * Wraps a sample input and shifts its time base by the period's offsetUs: skip positions lose the
 * offset on the way in and read buffers gain it on the way out, while the other calls pass
 * straight through.
 */
package unnamed;

public final class OffsetSampleStream implements SampleInput {
    public final OffsetMediaPeriod offset;
    public final SampleInput delegate;

    public OffsetSampleStream(OffsetMediaPeriod offsetMediaPeriod, SampleInput sampleStream) {
        this.offset = offsetMediaPeriod;
        this.delegate = sampleStream;
    }

    @Override
    public void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override
    public boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public int skipData(long positionUs) {
        // Example: with offsetUs 1000, skipData(5000) asks the delegate to skip to 4000.
        return this.delegate.skipData(positionUs - this.offset.offsetUs);
    }

    @Override
    public int readData(SessionHolder formatHolder, DecoderBuffer buffer, int readFlags) {
        int v = this.delegate.readData(formatHolder, buffer, readFlags);
        // Only a -4 result has its buffer time shifted.
        if(v == -4) {
            buffer.timeUs += this.offset.offsetUs;
        }
        return v;
    }

    @Override
    public int getSampleCount() {
        return this.delegate.getSampleCount();
    }
}
