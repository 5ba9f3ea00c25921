package unnamed;

/** A reader of one elementary stream of a DVD program stream, fed whole PES payloads by PsExtractor. */
public interface ElementaryStreamReader {
    /** Drops any partly read sample, for a seek. */
    void seek();

    void createTracks(ExtractorOutputHost output, int trackId);

    /** The payload bytes data[offset, size) of one PES packet with its presentation time. */
    void consume(long timeUs, byte[] data, int offset, int size) throws ParserException;

    /** The input has ended. */
    default void packetFinished() {
    }

    default void flush() {
        packetFinished();
    }

    default void reset() {
        seek();
    }

    default void init(ExtractorOutputHost output, int trackId) {
        createTracks(output, trackId);
    }
}
