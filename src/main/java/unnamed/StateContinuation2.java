/*
 * Holds resumption state for fetchBackupRoutes. q saves the result, sets the sign bit of label,
 * and calls the static fetchBackupRoutes with the owner and this object.
 */
package unnamed;

public final class StateContinuation2 extends oz0 {
    public Object result;
    public int label;
    public final EmbyMediaRepository owner;
    public EmbyMediaRepository pending;

    public StateContinuation2(EmbyMediaRepository owner, oz0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return EmbyMediaRepository.fetchBackupRoutes(owner, this);
    }
}
