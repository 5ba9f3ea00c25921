/*
 * Carries a suspended CoreUtilsKt.processArtwork call, with fields for its input, options, frame
 * source, output, frames, and a loop index and count. Resuming sets the label's sign bit and calls
 * processArtwork with four nulls and itself.
 */
package unnamed;

import java.util.List;

public final class ProcessArtworkContinuation extends Continuation2 {
    public ArtworkInput input;
    public ArtworkOptions options;
    public FrameSource frameSource;
    public FrameOutput output;
    public List frames;
    public int index;
    public int count;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoreUtilsKt.processArtwork(null, null, null, null, this);
    }

    public ProcessArtworkContinuation(nz0 continuation) {
        super(continuation);
    }
}
