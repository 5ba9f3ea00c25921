// Stands in for Media3's DecoderOutputBuffer.Owner: takes a released output buffer back.
package unnamed;

public interface OutputBufferOwner {
    void dispatch(Envelope buffer);
}
