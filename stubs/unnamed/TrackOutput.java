// Stands in for Media3's TrackOutput: receives the format, sample bytes and sample metadata of one track.
package unnamed;

public interface TrackOutput extends mw6 {
    void format(AudioFormat format);

    /** Appends up to length bytes read from the input; -1 at its end when allowed. */
    int sampleData(ExtractorInput input, int length, boolean allowEndOfInput);

    void sampleData(BitReader data, int length, int sampleDataPart);

    /** Ends a sample of size bytes that closed offset bytes before the last data written. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, ByteKey cryptoData);

    /** The duration of the track when known; outputs that keep no duration ignore it. */
    default void durationUs(long durationUs) {
    }

    default void sampleData(int length, BitReader data) {
        sampleData(data, length, 0);
    }

    default void setFormat(AudioFormat format) {
        format(format);
    }

    default void configureFormat(AudioFormat format) {
        format(format);
    }

    default void writeData(BitReader data, int length, int sampleDataPart) {
        sampleData(data, length, sampleDataPart);
    }

    default void appendData(BitReader data, int length, int sampleDataPart) {
        sampleData(data, length, sampleDataPart);
    }

    default void appendData(int length, BitReader data) {
        sampleData(data, length, 0);
    }

    default int readData(ExtractorInput input, int length, boolean allowEndOfInput) {
        return sampleData(input, length, allowEndOfInput);
    }

    default int readFromInput(ExtractorInput input, int length, boolean allowEndOfInput) {
        return sampleData(input, length, allowEndOfInput);
    }

    default int appendFrom(ExtractorInput input, int length, boolean allowEndOfInput) {
        return sampleData(input, length, allowEndOfInput);
    }

    default void commitSample(long timeUs, int flags, int size, int offset, ByteKey cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    default void outputSample(long timeUs, int flags, int size, int offset, ByteKey cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    default void setDuration(long durationUs) {
        durationUs(durationUs);
    }

    @Override
    default void g(AudioFormat format) {
        format(format);
    }

    @Override
    default void e(int length, BitReader data) {
        sampleData(data, length, 0);
    }

    @Override
    default void a(long timeUs, int flags, int size, int offset, ByteKey cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    default void d(long durationUs) {
        durationUs(durationUs);
    }
}
