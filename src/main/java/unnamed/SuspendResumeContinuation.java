/*
 * A continuation that stores the resumed result, sets label's sign bit to mark a resume, and
 * re-enters owner.execute with itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends Continuation2 {
    public final Clock3 owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }

    public SuspendResumeContinuation(Clock3 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }
}
