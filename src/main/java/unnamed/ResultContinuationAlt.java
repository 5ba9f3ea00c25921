/*
 * Resumes ForcedUpdateChecker.isForcedUpdate: the incoming result is stored, the sign bit of label
 * is set to flag the resume, and the check is re-entered with this continuation.
 */
package unnamed;

public final class ResultContinuationAlt extends ChainedContinuation2 {
    public final ForcedUpdateChecker owner;
    public int label;
    public Object result;

    public ResultContinuationAlt(final ForcedUpdateChecker owner, final ChainedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.isForcedUpdate(this);
    }
}
