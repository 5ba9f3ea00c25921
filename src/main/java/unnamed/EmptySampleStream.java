/*
 * Sample stream with nothing to supply: it is always ready, never throws, skips 0 and answers each
 * read by setting flag 4 on the buffer and returning -4.
 */
package unnamed;

public final class EmptySampleStream implements SampleStream {
    @Override // unnamed.SampleStream
    public final boolean isReady() {
        return true;
    }

    @Override // unnamed.SampleStream
    public final void maybeThrowError() {
    }

    @Override // unnamed.SampleStream
    public final int readData(SessionHolder playerDelegate, DecoderBuffer decoderBuffer, int flags) {
        decoderBuffer.setFlags(4);
        return -4;
    }

    @Override // unnamed.SampleStream
    public final int skipData(long positionUs) {
        return 0;
    }
}
