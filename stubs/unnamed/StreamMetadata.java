// Stands in for Media3's AudioProcessor.StreamMetadata: what an audio processor is told when it is flushed for a new stream (the stream's position offset).
package unnamed;

public final class StreamMetadata {
    public final long positionOffsetUs;

    public StreamMetadata(long positionOffsetUs) {
        this.positionOffsetUs = positionOffsetUs;
    }
}
