// Stands in for kotlin's SuspendLambda under the name ActionContinuationSpiller: runCase is its invokeSuspend.
package unnamed;

public abstract class ActionContinuationSpiller extends SuspendLambda {

    public ActionContinuationSpiller(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Object runCase(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return runCase(result);
    }
}
