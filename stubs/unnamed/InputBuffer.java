// Stands in for Media3's DecoderInputBuffer under the name the video renderer's queue hook gives it: see DecoderInputBuffer.
package unnamed;

public class InputBuffer extends DecoderInputBuffer {
    public InputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
