/*
 * Runs a one-shot suspend call as a state machine: at label 0 it calls the function with the
 * completion and itself, at label 1 it is resuming and returns the result, and any later resume is
 * rejected as already completed.
 */
package unnamed;

public final class SuspendCallContinuation extends RestrictedContinuationBase {
    public int label;
    public final SuspendFunction2 function;
    public final ResumableCallback completion;

    public SuspendCallContinuation(ResumableCallback callback, ResumableCallback completion, SuspendFunction2 function) {
        super(callback);
        this.function = function;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i != 0) {
            // The resume path moves to label 2 and then either rethrows a failure result or
            // returns the value.
            if (i == 1) {
                this.label = 2;
                Results.throwIfFailure(obj);
                return obj;
            }
            Errors.illegalState("This coroutine had already completed");
            return null;
        }
        this.label = 1;
        Results.throwIfFailure(obj);
        SuspendFunction2 function = this.function;
        function.getClass();
        // Requires the function to take two arguments before calling it with the completion and
        // this continuation.
        ArityChecks.ensure(2, function);
        return function.invokeWith(this.completion, this);
    }
}
