// Stands in for Media3's DecoderOutputBuffer: a decoder's output, handed back to its owner by release.
package unnamed;

public abstract class Envelope extends ReusableBuffer {
    public long timeUs;
    public int skippedOutputBufferCount;

    public abstract void release();
}
