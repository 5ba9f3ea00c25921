// Stands in for kotlin's SuspendLambda under the app's renamed name: create(completion, value) and invokeSuspend. Built on the
// first commit's copy, IndexedSource.
package unnamed;

public abstract class SuspendLambda extends IndexedSource implements kotlin.coroutines.jvm.internal.SuspendFunction {

    public SuspendLambda(int arity, ResumableCallback completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
