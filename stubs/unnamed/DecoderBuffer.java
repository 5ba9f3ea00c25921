// Stands in for Media3's DecoderInputBuffer under the name DecoderBuffer: see DecoderInputBuffer.
package unnamed;

public class DecoderBuffer extends DecoderInputBuffer {
    public DecoderBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
