/*
 * Keeps resolvePlayback's working values across suspension. q stores the incoming result, sets the
 * top bit of label and calls resolvePlayback again with placeholder arguments and this as the
 * continuation.
 */
package unnamed;

public final class ResumeContinuation extends oz0 {
    public MediaItem item;
    public MediaVersion source;
    public MediaVersion fallbackSource;
    public String position;
    public long startPositionMs;
    public boolean isFirst;
    public boolean done;
    public Object result;
    public int label;

    public final PlaybackResolver owner;

    public ResumeContinuation(PlaybackResolver owner, oz0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower label bits, so 2 becomes 2 | 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return owner.resolvePlayback(null, 0L, false, null, null, false, this);
    }
}
