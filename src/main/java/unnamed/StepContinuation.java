/*
 * Continuation for WindowBoundsProvider.runStep: it saves the resumed value, sets the sign bit of
 * resultFlags and calls runStep again with itself. The other mutable fields are not touched here
 * and are left for runStep to use.
 */
package unnamed;

public final class StepContinuation extends ChainedContinuation2 {
    public Object value;
    public int resultFlags;
    public HostActivity state;
    public int size;
    public int index;
    public int position;
    public String key;
    public int limit;
    public int offset;
    public int count;
    public final WindowBoundsProvider owner;

    public StepContinuation(WindowBoundsProvider owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.runStep(null, this);
    }
}
