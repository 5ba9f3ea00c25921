// Stands in for Kotlin's SuspendLambda under the obfuscated name sg6 (o create, r invokeSuspend).
package unnamed;

public abstract class sg6 extends SuspendLambda {
    public sg6(int arity, uy0 completion) {
        super(arity, completion);
    }

    public abstract uy0 o(uy0 completion, Object value);

    public abstract Object r(Object result);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return o((uy0) completion, value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return r(result);
    }
}
