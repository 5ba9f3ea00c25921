// Stands in for kotlin's SuspendLambda under the app's renamed name: create(completion, value) and invokeSuspend.
package unnamed;

public abstract class SuspendLambda extends BaseContinuation implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction {
    public final int arity;

    public SuspendLambda(int arity, ResumableCallback completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return create(Continuation.of(completion), ScopeView.of(value));
    }

    @Override
    public String toString() {
        return getCompletion() == null ? "suspend lambda " + getClass().getName() + " of arity " + arity : super.toString();
    }
}
