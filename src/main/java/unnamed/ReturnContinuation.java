/*
 * Keeps a ReturnHandler's paused handle run; q records the value, sets label's sign bit and
 * re-enters handle with this object.
 */
package unnamed;

public final class ReturnContinuation extends oz0 {
    public Object result;
    public int label;
    public final ReturnHandler owner;
    
    public ReturnContinuation(ReturnHandler handler, nz0 completion) {
        super(completion);
        this.owner = handler;
    }
    
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
