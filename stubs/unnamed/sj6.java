// Stands in for kotlin's SuspendLambda under the obfuscated name sj6 (o create, q invokeSuspend).
package unnamed;

public abstract class sj6 extends SuspendLambda {

    public sj6(int arity, nz0 completion) {
        super(arity, completion);
    }

    /** As Kotlin's BaseContinuationImpl.create: a lambda that is only invoked directly has none. */
    public nz0 o(nz0 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object q(Object result);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return o((nz0) completion, value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}
