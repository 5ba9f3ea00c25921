// Stands in for the restart block a composable lambda of two parameters gives its scope (the app names it RestartLambdaSlots):
// it runs the lambda again with the same arguments.
package unnamed;

public final class RestartLambdaSlots implements SuspendFunction2 {
    public final ComposableItem lambda;
    public final Object p1;
    public final Object p2;
    public final int changed;
    public final int kind;

    public RestartLambdaSlots(ComposableItem lambda, Object p1, Object p2, int changed, int kind) {
        this.lambda = lambda;
        this.p1 = p1;
        this.p2 = p2;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        lambda.invoke(p1, p2, composer, CommonUtilsKt.updateChangedFlags(changed) | 1);
        return kotlin.Unit.INSTANCE;
    }
}
