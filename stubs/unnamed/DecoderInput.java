// Stands in for Media3's DecoderInputBuffer under the name DecoderInput: see DecoderInputBuffer.
package unnamed;

public class DecoderInput extends DecoderInputBuffer {
    public DecoderInput(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
