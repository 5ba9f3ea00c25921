// Stands in for the restart block a composable lambda of four parameters gives its scope: it runs the lambda again with the same
// arguments. (The first commit builds it as ParamBoundFunction kind 1, whose cast of the lambda to ContentRenderer can't hold.)
package unnamed;

import java.io.Serializable;

public final class RestartLambdaQuad implements SuspendFunction2 {
    public final SixArgFunction lambda;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final int changed;
    public final int kind;

    public RestartLambdaQuad(SixArgFunction lambda, Object p1, Object p2, Object p3, Object p4, int changed, int kind) {
        this.lambda = lambda;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        lambda.invoke(p1, p2, p3, p4, composer, (Serializable) (CommonUtilsKt.updateChangedFlags(changed) | 1));
        return kotlin.Unit.INSTANCE;
    }
}
