// Stands in for Media3's ElementaryStreamReader: parses the payload of one elementary stream of a transport stream into a track.
package unnamed;

public interface SampleSink {
    /** Drops any partly read sample, for a seek. */
    void seek();

    void createTracks(ExtractorOutputHost output, Header idGenerator);

    /** A packet starts; timeUs is its presentation time or -9223372036854775807. */
    void packetStarted(int flags, long timeUs);

    void consume(BitReader data);

    /** The packet has ended; readers that emit on their own ignore it. */
    default void packetFinished() {
    }

    /** The input has ended; readers that hold a partial sample write it. */
    default void drain() {
    }

    default void reset() {
        seek();
    }

    default void init(ExtractorOutputHost output, Header idGenerator) {
        createTracks(output, idGenerator);
    }

    default void setTimestamp(int flags, long timeUs) {
        packetStarted(flags, timeUs);
    }

    default void write(BitReader data) {
        consume(data);
    }

    default void endPacket() {
        packetFinished();
    }

    default void finish() {
        packetFinished();
    }
}
