// Stands in for the restart block a composable lambda of five parameters (the second a Boolean) gives its scope (the app names it
// RestartLambdaWithToggle): it runs the lambda again with the same arguments.
package unnamed;

public final class RestartLambdaWithToggle implements SuspendFunction2 {
    public final SevenArgFunction lambda;
    public final Object p1;
    public final Boolean p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final int changed;

    public RestartLambdaWithToggle(SevenArgFunction lambda, Object p1, Boolean p2, Object p3, Object p4, Object p5, int changed) {
        this.lambda = lambda;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        lambda.invoke(p1, p2, p3, p4, p5, (Composer) composer, CommonUtilsKt.updateChangedFlags(changed) | 1);
        return kotlin.Unit.INSTANCE;
    }
}
