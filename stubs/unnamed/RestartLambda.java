// Stands in for the restart block a composable lambda of one parameter gives its scope (the app names it RestartLambda): it runs
// the lambda again with the same argument.
package unnamed;

public final class RestartLambda implements SuspendFunction2 {
    public final TriFunction lambda;
    public final Object p1;
    public final int changed;
    public final int kind;

    public RestartLambda(TriFunction lambda, Object p1, int changed, int kind) {
        this.lambda = lambda;
        this.p1 = p1;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        lambda.invoke(p1, composer, CommonUtilsKt.updateChangedFlags(changed) | 1);
        return kotlin.Unit.INSTANCE;
    }
}
