package unnamed;

public final class ContinuationImpl2 extends ChainedContinuation2 {
    public MediaServerResource nextContinuation;
    public final ResourceRepository owner;
    public Object result;
    public int label;

    public ContinuationImpl2(ResourceRepository owner, ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateResource(null, this);
    }
}
