/*
 * Adapts a sample sink to the elementary stream reader calls: it forwards reset, track creation
 * and packet finish, and turns each consumed buffer into one timestamped packet.
 */
package unnamed;

public final class TrackSampleWriter implements ElementaryStreamReader {
    public final SampleSink delegate;

    public TrackSampleWriter(SampleSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void seek() {
        delegate.reset();
    }

    @Override
    public final void createTracks(ExtractorOutputHost output, int id) {
        delegate.init(output, new Header(id, 4096));
    }

    @Override
    public final void packetFinished() {
        delegate.finish();
    }

    @Override
    public final void consume(long timeUs, byte[] data, int flags, int size) throws ParserException {
        BitReader reader = new BitReader(size, data);
        // The third argument is used as a count of bytes to skip before writing.
        reader.skipBytes(flags);
        delegate.setTimestamp(4, timeUs);
        delegate.write(reader);
        delegate.endPacket();
    }
}
