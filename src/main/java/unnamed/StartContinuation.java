/*
 * Holds a paused StartHandler.start run; q stores the value, sets the sign bit of labelBits and
 * calls start again with this object.
 */
package unnamed;

public final class StartContinuation extends oz0 {
    public Object result;
    public int labelBits;
    public SyncResult owner;
    
    public StartContinuation(nz0 completion) {
        super(completion);
    }
    
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return StartHandler.start(null, null, this);
    }
}
