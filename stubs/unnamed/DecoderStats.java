// Stands in for Media3's DecoderCounters: how many decoders were set up and how many buffers were queued, rendered, skipped and dropped.
package unnamed;

public final class DecoderStats {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int queuedInputBufferCount;
    public int renderedOutputBufferCount;
    public int skippedOutputBufferCount;
    public int droppedBufferCount;
    public int maxConsecutiveDroppedBufferCount;
}
