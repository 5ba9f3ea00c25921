/*
 * Continuation frame for the owner's fetch call. On resume it keeps the result, sets the sign bit
 * of flags, and calls fetch again with null and this frame.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
    public String key;
    public Object input;
    public Object result;
    public int flags;
    public final Clock3 owner;

    public StateMachineContinuation(Clock3 clock3, Continuation2 parent) {
        super(parent);
        this.owner = clock3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
