// Stands in for Media3's TrackOutput under its shortened member names; every TrackOutput is one.
package unnamed;

public interface mw6 {
    /** The format of the samples. */
    void g(AudioFormat format);

    /** Appends length bytes of sample data. */
    void e(int length, BitReader data);

    /** Ends a sample of size bytes that closed offset bytes before the last data written. */
    void a(long timeUs, int flags, int size, int offset, ByteKey cryptoData);

    /** The duration of the track when known. */
    void d(long durationUs);
}
