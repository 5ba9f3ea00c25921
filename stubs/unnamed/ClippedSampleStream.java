// Stands in for the sample stream of Media3's ClippingMediaPeriod: the child stream's samples up to the clip end, then the end of stream.
package unnamed;

public final class ClippedSampleStream implements SampleStream {
    public final ClippedMediaPeriod period;
    public final SampleStream stream;
    /** Whether this stream needed the period's first read to report a discontinuity. */
    public final boolean initialDiscontinuity;
    /** Set once the end of stream is read at the clip end; a seek clears it. */
    public boolean ended;

    public ClippedSampleStream(ClippedMediaPeriod period, SampleStream stream, boolean initialDiscontinuity) {
        this.period = period;
        this.stream = stream;
        this.initialDiscontinuity = initialDiscontinuity;
    }

    @Override
    public boolean isReady() {
        return !period.hasPendingSeek() && stream.isReady();
    }

    @Override
    public void maybeThrowError() {
        stream.maybeThrowError();
    }

    @Override
    public int readData(SessionHolder formatHolder, DecoderBuffer buffer, int readFlags) {
        if (period.hasPendingSeek()) {
            return -3;
        }
        if (ended) {
            buffer.setFlags(DecoderInputBuffer.FLAG_END_OF_STREAM);
            return -4;
        }
        long endUs = period.endUs;
        int result = stream.readData(formatHolder, buffer, readFlags);
        if (result == -5) {
            ClippedMediaPeriod.clipEncoderPadding(formatHolder, period.startUs, endUs);
            return -5;
        }
        // A sample at or past the end, or a child that has nothing more while its period has
        // buffered to its end, ends this stream.
        if (endUs != Long.MIN_VALUE && ((result == -4 && buffer.timeUs >= endUs)
                || (result == -3 && period.getBufferedPositionUs() == Long.MIN_VALUE && !buffer.waitingForKeys))) {
            buffer.clear();
            buffer.setFlags(DecoderInputBuffer.FLAG_END_OF_STREAM);
            ended = true;
            return -4;
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        // Nothing is skipped while the period still owes its first discontinuity.
        if (period.hasPendingSeek()) {
            return 0;
        }
        return stream.skipData(positionUs);
    }
}
