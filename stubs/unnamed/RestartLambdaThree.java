// Stands in for the restart block a composable lambda of three parameters gives its scope (the app names it RestartLambdaThree):
// it runs the lambda again with the same arguments.
package unnamed;

public final class RestartLambdaThree implements SuspendFunction2 {
    public final FiveArgFunction lambda;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final int changed;
    public final int kind;

    public RestartLambdaThree(FiveArgFunction lambda, Object p1, Object p2, Object p3, int changed, int kind) {
        this.lambda = lambda;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        lambda.invoke2(p1, p2, p3, composer, CommonUtilsKt.updateChangedFlags(changed) | 1);
        return kotlin.Unit.INSTANCE;
    }
}
