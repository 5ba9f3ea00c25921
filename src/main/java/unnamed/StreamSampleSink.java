/*
 * TrackOutput that throws away everything it receives: metadata and format calls do nothing,
 * parsed data is skipped, and input is read into a scratch buffer and dropped.
 */
package unnamed;

public final class StreamSampleSink implements TrackOutput {
    public final byte[] buffer = new byte[4096];

    @Override // unnamed.TrackOutput
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, ByteKey cryptoData) {
    }

    @Override // unnamed.TrackOutput
    public final void format(AudioFormat format) {
    }

    @Override // unnamed.TrackOutput
    public final void sampleData(BitReader data, int length, int offset) {
        data.skipBytes(length);
    }

    @Override // unnamed.TrackOutput
    public final int sampleData(ExtractorInput input, int length, boolean allowEndOfStream) {
        byte[] bArr = this.buffer;
        // Reads at most 4096 bytes per call and returns the count, so a caller with a longer
        // length has to call again.
        int read = input.read(bArr, 0, Math.min(bArr.length, length));
        if (read != -1) {
            return read;
        }
        // At end of input it returns -1 only when that is allowed, and otherwise reports an
        // unexpected end.
        if (allowEndOfStream) {
            return -1;
        }
        Errors.reportUnexpectedEnd();
        return 0;
    }
}
