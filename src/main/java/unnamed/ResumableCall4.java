package unnamed;

public final class ResumableCall4 extends Continuation2 {
    public xy2 request;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ResumableCall4(SuspendOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value for owner.resume to pick up.
        result = obj;
        // Sets the top bit of label and keeps the state held in the lower bits.
        label |= Integer.MIN_VALUE;
        return owner.resume(null, null, this);
    }
}
