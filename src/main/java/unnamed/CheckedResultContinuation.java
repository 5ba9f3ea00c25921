/*
 * Passes the resumed value to ResultUtils.throwIfFailure, then returns that same value unchanged
 * as this step's result.
 */
package unnamed;

public final class CheckedResultContinuation extends ChainedContinuation2 {
    public CheckedResultContinuation(ResumableCallback resumableCallback, ExecutionContext executionContext) {
        super(resumableCallback, executionContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwIfFailure(obj);
        return obj;
    }
}
