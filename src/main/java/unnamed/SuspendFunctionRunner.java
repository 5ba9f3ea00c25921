/*
 * One-shot coroutine step that runs a two-argument suspend lambda with the completion and itself.
 * At label 0 it runs the lambda and moves to 1. A resume at label 1 returns the delivered result
 * and moves to 2. Any later resume ends in an illegal-state error.
 */
package unnamed;

public final class SuspendFunctionRunner extends ChainedContinuation2 {
    public int label;
    public final BinaryFunction flow;
    public final Resumable context2;

    public SuspendFunctionRunner(Resumable continuation, ExecutionContext context, BinaryFunction suspendLambda, Resumable completion) {
        super(continuation, context);
        this.flow = suspendLambda;
        this.context2 = completion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                this.label = 2;
                // A failed result is rethrown here instead of being returned.
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            Errors.illegalState("This coroutine had already completed");
            return null;
        }
        this.label = 1;
        ResultUtils.throwOnFailure(obj);
        BinaryFunction function = this.flow;
        function.getClass();
        // Checks that the lambda takes two parameters before the unchecked invoke.
        BlendModes.checkArity(2, function);
        return function.invoke(this.context2, this);
    }
}
