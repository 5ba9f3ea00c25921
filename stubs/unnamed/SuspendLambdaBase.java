// Stands in for kotlin's SuspendLambda under the app's renamed name SuspendLambdaBase.
package unnamed;

public abstract class SuspendLambdaBase extends SuspendLambda {

    public SuspendLambdaBase(int arity, ResumableCallback completion) {
        super(arity, completion);
    }
}
